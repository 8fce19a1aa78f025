/*
 * Robolectric tests that drive the app through its screens. Each test builds an activity, clicks
 * views and advances the main looper, then checks the started intents, toasts, dialogs, saved
 * files and adapter counts. Order within a test matters: nextStartedActivity removes one started
 * intent per call, ShadowToast reports only the latest toast, and the global this_class_name must
 * be set before a details screen is built.
 */
package com.evraria.module_main

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evraria.module_main.activity.BasexB1AvatarClassActivity
import com.evraria.module_main.activity.BasexB2AvatarDetailsActivity
import com.evraria.module_main.activity.BasexC1WallpaperDetailsActivity
import com.evraria.module_main.activity.BasexC2DongtaiwallpaperDetailsActivity
import com.evraria.module_main.activity.MainActivity
import com.evraria.module_main.data.all_dongtaiwallpaper_hebing
import com.evraria.module_main.data.all_wallpaper_hebing
import com.evraria.module_main.data.this_class_name
import com.evraria.module_main.fragment.BasexC1WallpaperFragment
import com.evraria.module_main.fragment.BasexC2DongtaiwallpaperFragment
import com.example.editorimage.activity.EditorImageActivity
import com.github.gabrielbb.cutout.CutOutActivity
import com.google.android.material.tabs.TabLayout
import com.xinlan.imageeditlibrary.pinzhangtu.PinchangtuActivity
import java.io.File
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * setup runs create, start, postCreate, resume and visible, so initView has already committed
     * the three pages.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Grants the two media-image permissions on the application. The tests that call this then
     * expect the guarded action to run without a prompt.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

    private fun tapItem(list: RecyclerView?, position: Int = 0, view: Int = View.NO_ID) {
        // A missing list, holder or child view fails the test with a NullPointerException.
        list!!
        // A list outside any window has no size, so it is measured with spec 0 (UNSPECIFIED) and
        // laid out at 1000 by 4000 pixels. Only rows inside that area get holders, and
        // findViewHolderForAdapterPosition returns null for the rest.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (view == View.NO_ID) item else item.findViewById<View>(view)!!).performClick()
    }

    @Test
    fun startsOnHomeAndTabsSwitchPages() {
        val activity = start()
        val pages = activity.supportFragmentManager.fragments
        assertTrue(pages[0].isVisible && pages[1].isHidden)
        activity.binding.tlTabLayout.getTabAt(2)!!.select()
        // Tab switches use commit, which runs later, so the looper is idled before visibility is
        // read. fragments keeps add order, so index 2 is the wallpaper page.
        ShadowLooper.idleMainLooper()
        assertTrue(pages[2].isVisible && pages[0].isHidden)
        activity.binding.tlTabLayout.getTabAt(0)!!.select()
        ShadowLooper.idleMainLooper()
        assertTrue(pages[0].isVisible)
        val ad = pages[0].requireView().findViewById<ViewGroup>(R.id.bannerAd01)!!
        assertEquals("广告位 0101", (ad.getChildAt(0) as TextView).text)  // unpaid: the feed ad shows
    }

    @Test
    fun homeEntriesHandPickedImagesOn() {
        val activity = start()
        grant()
        val home = activity.supportFragmentManager.fragments[0].requireView()
        // Three small files whose third bytes are 0, 1 and 2, so a byte comparison tells them
        // apart.
        val images = List(3) { File(activity.cacheDir, "picked$it.png").apply { writeBytes(byteArrayOf(1, 2, it.toByte())) } }
        // Clicks an entry, answers the picker it opened with the first count files, and returns
        // the activity started from that answer.
        fun pick(entry: Int, count: Int): Intent {
            // Moves the looper clock, which SystemClock.elapsedRealtime follows here, 600 ms
            // forward. That is past the 500 ms default of setOnFastClickListener.
            ShadowLooper.idleMainLooper(600, MILLISECONDS)
            home.findViewById<View>(entry)!!.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            // newRawUri carries file 0 with an empty label, and the loop adds files 1 to count -
            // 1, so count 3 sends all three.
            val picked = ClipData.newRawUri("", Uri.fromFile(images[0])).apply { (1 until count).forEach { addItem(ClipData.Item(Uri.fromFile(images[it]))) } }
            // Delivers RESULT_OK under the picker's request code, as the system would after a
            // choice.
            activity.activityResultRegistry.dispatchResult(picker.requestCode, Activity.RESULT_OK, Intent().apply { clipData = picked })
            return shadowOf(activity).nextStartedActivity
        }
        val cutOut = pick(R.id.llItem02, 1)
        assertEquals(CutOutActivity::class.java.name, cutOut.component!!.className)
        // Compares bytes rather than paths, so a copy of the picked image passes.
        assertArrayEquals(images[0].readBytes(), File(cutOut.getStringExtra("path")!!).readBytes())
        val longImage = pick(R.id.llItem03, 3)
        assertEquals(PinchangtuActivity::class.java.name, longImage.component!!.className)
        assertEquals(3, longImage.getStringArrayListExtra("paths")!!.size)
        assertTrue(longImage.getBooleanExtra("flag", false))
    }

    @Test
    fun homeBannerUnlocksAndEntriesOpenTheirScreens() {
        val activity = start()
        val home = activity.supportFragmentManager.fragments[0].requireView()
        home.findViewById<View>(R.id.brBanner)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("已解锁所有功能", ShadowToast.getTextOfLatestToast())

        home.findViewById<View>(R.id.llItem04)!!.performClick()
        shadowOf(activity).nextStartedActivity  // the system's permission dialog
        // Gives the request code and the names that the answer to onRequestPermissionsResult must
        // carry.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(null, shadowOf(activity).nextStartedActivity)  // refused: nothing runs
        grant()
        // 600 ms pass before the second click, past the 500 ms default guard.
        ShadowLooper.idleMainLooper(600, MILLISECONDS)
        home.findViewById<View>(R.id.llItem04)!!.performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(EditorImageActivity::class.java.name, editor.component!!.className)
        // The default of -1 tells an absent type extra apart from any value editImageClick sends,
        // whose own default is 0.
        assertEquals(1, editor.getIntExtra("type", -1))
    }

    @Test
    fun homeGridsOpenDetails() {
        val activity = start()
        val home = activity.supportFragmentManager.fragments[0].requireView()
        val counts = listOf(R.id.rvList01, R.id.rvList02, R.id.rvList03).map { home.findViewById<RecyclerView>(it)!!.adapter!!.itemCount }
        assertEquals(listOf(12, 9, 18), counts)
        home.findViewById<View>(R.id.tvRefresh01)!!.performClick()
        assertEquals(12, home.findViewById<RecyclerView>(R.id.rvList01)!!.adapter!!.itemCount)
        tapItem(home.findViewById<RecyclerView>(R.id.rvList01))
        val avatar = shadowOf(activity).nextStartedActivity
        assertEquals(BasexB2AvatarDetailsActivity::class.java.name, avatar.component!!.className)
        assertEquals("头像详情", avatar.getStringExtra("avatar_tag"))
        // Built from the very intent the home grid started, so the details screen sees the real
        // extras.
        val details = Robolectric.buildActivity(BasexB2AvatarDetailsActivity::class.java, avatar).setup().get()
        assertEquals(15, details.binding.rvListAvatar.adapter!!.itemCount)

        tapItem(home.findViewById<RecyclerView>(R.id.rvList02))
        val wallpaper = shadowOf(activity).nextStartedActivity
        assertEquals(BasexC1WallpaperDetailsActivity::class.java.name, wallpaper.component!!.className)
        assertTrue(wallpaper.getStringExtra("image_url")!!.startsWith("file:///android_asset/"))

        tapItem(home.findViewById<RecyclerView>(R.id.rvList03))
        val live = shadowOf(activity).nextStartedActivity
        assertEquals(BasexC2DongtaiwallpaperDetailsActivity::class.java.name, live.component!!.className)
        // Judged by URI scheme, clips come from app resources and covers from app assets.
        assertTrue(live.getStringExtra("video_url")!!.startsWith("android.resource://"))
        assertTrue(live.getStringExtra("image_url")!!.startsWith("file:///android_asset/"))
    }

    @Test
    fun avatarPageOpensCategoriesAndTheMaker() {
        val activity = start()
        val page = activity.supportFragmentManager.fragments[1].requireView()
        val grid = page.findViewById<RecyclerView>(R.id.rvList)!!
        assertEquals(3, grid.adapter!!.itemCount)
        tapItem(grid, view = R.id.ivImage)
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(BasexB1AvatarClassActivity::class.java.name, open.component!!.className)
        assertEquals(listOf("女生", "头像"), listOf(open.getStringExtra("class_name"), open.getStringExtra("type_name")))
        val tabs = page.findViewById<TabLayout>(R.id.tlTabLayout)!!
        tabs.getTabAt(1)!!.select()
        assertEquals(EditorImageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // After 500 ms of looper time, the selection is expected back on tab 0.
        ShadowLooper.idleMainLooper(500, MILLISECONDS)
        assertEquals(0, tabs.selectedTabPosition)
    }

    @Test
    fun wallpaperPageSwitchesKindsAndCategories() {
        val activity = start()
        activity.binding.tlTabLayout.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        val third = activity.supportFragmentManager.fragments[2]
        val page = third.requireView()
        val tabs = page.findViewById<TabLayout>(R.id.tlTabLayout)!!
        val pager = page.findViewById<ViewPager2>(R.id.vpViewPager)!!
        tabs.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        // Selecting a tab moves ViewPager2 to the page with the same index once the looper runs.
        assertEquals(1, pager.currentItem)
        tabs.getTabAt(0)!!.select()
        ShadowLooper.idleMainLooper()
        assertEquals(0, pager.currentItem)

        // Detaching and re-attaching rebuilds the page's view while it is shown. The child
        // fragments below are read from that rebuilt page.
        activity.supportFragmentManager.beginTransaction().detach(third).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(third).commitNow()
        ShadowLooper.idleMainLooper()
        // The wallpaper page's child fragments, each kind expected exactly once, as single
        // enforces.
        val pages = third.childFragmentManager.fragments
        val static = pages.filterIsInstance<BasexC1WallpaperFragment>().single().requireView()
        assertTrue(static.isAttachedToWindow)
        val staticTabs = static.findViewById<TabLayout>(R.id.tlTabLayout)!!
        assertEquals(7, staticTabs.tabCount)
        // Selecting tab 3 swaps the rows, and the first row's image_url then points into the asset
        // wallpaper folder.
        staticTabs.getTabAt(3)!!.select()
        tapItem(static.findViewById<RecyclerView>(R.id.rvList))
        assertEquals("file:///android_asset/壁纸/建筑.png", shadowOf(activity).nextStartedActivity.getStringExtra("image_url"))

        val liveTabs = pages.filterIsInstance<BasexC2DongtaiwallpaperFragment>().single().requireView()
        assertEquals(11, liveTabs.findViewById<TabLayout>(R.id.tlTabLayout)!!.tabCount)
        tapItem(liveTabs.findViewById<RecyclerView>(R.id.rvList))
        assertEquals(BasexC2DongtaiwallpaperDetailsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Glide decodes off the main thread and posts the result. This helper alternates idling the
     * looper with 50 ms sleeps for up to 40 rounds, about two seconds, and reports whether a
     * drawable arrived.
     */
    private fun shows(image: ImageView): Boolean {
        repeat(40) {
            ShadowLooper.idleMainLooper()
            if (image.drawable != null) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun wallpaperDetailsShowTheImageAndPlayTheClip() {
        val still = Robolectric.buildActivity(BasexC1WallpaperDetailsActivity::class.java,
            Intent().putExtra("image_url", all_wallpaper_hebing[0].image_url)).setup().get()
        val entity = all_dongtaiwallpaper_hebing[0]
        assertTrue(shows(still.binding.ivImage))
        val live = Robolectric.buildActivity(BasexC2DongtaiwallpaperDetailsActivity::class.java,
            Intent().putExtra("image_url", entity.cover).putExtra("video_url", entity.videoUrl)).setup().get()
        assertTrue(shows(live.binding.ivImage))
        // setVideoURI parses the string and the shadow gives it back as a string, so the two must
        // match exactly.
        assertEquals(entity.videoUrl, shadowOf(live.binding.vvVideo).videoURIString)
        assertEquals(ShadowVideoView.START, shadowOf(live.binding.vvVideo).currentVideoState)
    }

    /**
     * Builds the category screen with only the given string extras, so a test can leave one out.
     */
    private fun classGrid(vararg extras: Pair<String, String>) = Robolectric.buildActivity(BasexB1AvatarClassActivity::class.java,
        Intent().apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    @Test
    fun classGridChecksExtrasAndOpensDetails() {
        // Without type_name, the screen finishes at once and shows an error toast.
        assertTrue(classGrid("class_name" to "男生").isFinishing)
        assertEquals("error: 缺少参数", ShadowToast.getTextOfLatestToast())
        // A type_name other than the one accepted below gives a different error toast.
        classGrid("class_name" to "男生", "type_name" to "壁纸")
        assertEquals("error: 参数错误", ShadowToast.getTextOfLatestToast())
        val grid = classGrid("class_name" to "男生", "type_name" to "头像")
        assertEquals("头像分类：男生", grid.title)
        // Position 1 is the category's second image, whose asset path is sent as avatar_path.
        tapItem(grid.findViewById<RecyclerView>(R.id.rvList), 1)
        val next = shadowOf(grid).nextStartedActivity
        assertEquals("头像/男生/男生2.png", next.getStringExtra("avatar_path"))
        assertEquals("头像详情", next.getStringExtra("avatar_tag"))
    }

    /**
     * Opens the details screen with both extras it reads. this_class_name must be set first, since
     * an empty value gives an error toast.
     */
    private fun details(path: String, tag: String) = Robolectric.buildActivity(BasexB2AvatarDetailsActivity::class.java,
        Intent().putExtra("avatar_path", path).putExtra("avatar_tag", tag)).setup().get()

    @Test
    fun detailsSwapTheImageSaveItAndOpenTheEditor() {
        grant()
        // Installs Album under the media store authority, so images the screen adds to the gallery
        // land in Album's temp files.
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        this_class_name = "男生"
        val details = details("头像/男生/男生1.png", "头像详情")
        assertEquals("头像详情", details.binding.tvImageTag.text)
        var icon = shadowOf(details.binding.ivIconT.drawable).createdFromResId
        // Each of six clicks must load a different resource id from the click before. Only
        // neighbours are compared, so ids may repeat in a cycle.
        repeat(6) {
            details.binding.llIconT.performClick()
            val next = shadowOf(details.binding.ivIconT.drawable).createdFromResId
            assertNotEquals(icon, next)
            icon = next
        }
        // Taps the second avatar in the row. The saved file below must then hold the second
        // image's bytes.
        tapItem(details.binding.rvListAvatar, 1)
        details.binding.llDownload.performClick()
        assertEquals("下载中...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // One second of looper time lets the save finish and post its toast.
        ShadowLooper.idleMainLooper(1, SECONDS)
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        // single demands exactly one file in the app's external DCIM folder.
        val saved = details.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.listFiles()!!.single()
        assertArrayEquals(details.assets.open("头像/男生/男生2.png").readBytes(), saved.readBytes())
        // The same image also reached the media store, where Album wrote a non-empty file.
        assertTrue(album.saved.single().length() > 0)

        details.binding.llEdit.performClick()
        // After 100 ms the loading dialog is up. After another 500 ms, the editor has started and
        // the dialog is closed.
        ShadowLooper.idleMainLooper(100, MILLISECONDS)
        assertEquals("正在跳转编辑...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowLooper.idleMainLooper(500, MILLISECONDS)
        assertEquals(EditorImageActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        details.binding.llReturn.performClick()
        assertTrue(details.isFinishing)
    }

    @Test
    fun detailsCheckExtrasAndDownloadMissingAssetFails() {
        // With no avatar_path, the screen finishes and toasts an error.
        assertTrue(Robolectric.buildActivity(BasexB2AvatarDetailsActivity::class.java, Intent().putExtra("avatar_tag", "头像详情")).setup().get().isFinishing)
        assertEquals("error: 缺少参数", ShadowToast.getTextOfLatestToast())
        // An empty class name with a valid path gives the other error toast.
        this_class_name = ""
        details("头像/男生/男生1.png", "头像详情")
        assertEquals("error: 参数错误", ShadowToast.getTextOfLatestToast())
        val icons = details("图标/图标1.png", "图标详情")
        // An icon path fills the row with the four images of that flat folder, the same count
        // AssetAvatarUtilsTest expects.
        assertEquals(4, icons.binding.rvListAvatar.adapter!!.itemCount)
        grant()
        // No asset exists at this path, so after two seconds the download is expected to report
        // failure by toast.
        val missing = details("图标/无.png", "图标详情")
        missing.binding.llDownload.performClick()
        ShadowLooper.idleMainLooper(2, SECONDS)
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
    }
}
