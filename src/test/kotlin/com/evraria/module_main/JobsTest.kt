package com.evraria.module_main

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.BasexB1AvatarClassActivity
import com.evraria.module_main.activity.BasexB2AvatarDetailsActivity
import com.evraria.module_main.activity.BasexC1WallpaperDetailsActivity
import com.evraria.module_main.activity.MainActivity
import com.example.editorimage.activity.EditorImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun grant() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)

    private fun tapItem(list: RecyclerView?, position: Int = 0) {
        list!!
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun startsOnHomeAndTabsSwitchPages() {
        val activity = start()
        val pages = activity.supportFragmentManager.fragments
        assertTrue(pages[0].isVisible && pages[1].isHidden)
        activity.binding.tlTabLayout.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper()
        assertTrue(pages[2].isVisible && pages[0].isHidden)
        activity.binding.tlTabLayout.getTabAt(0)!!.select()
        ShadowLooper.idleMainLooper()
        assertTrue(pages[0].isVisible)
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
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        assertEquals(null, shadowOf(activity).nextStartedActivity)  // refused: nothing runs
        grant()
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        home.findViewById<View>(R.id.llItem04)!!.performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(EditorImageActivity::class.java.name, editor.component!!.className)
        assertEquals(1, editor.getIntExtra("type", -1))
    }

    @Test
    fun homeGridsOpenDetails() {
        val activity = start()
        val home = activity.supportFragmentManager.fragments[0].requireView()
        tapItem(home.findViewById<RecyclerView>(R.id.rvList01))
        val avatar = shadowOf(activity).nextStartedActivity
        assertEquals(BasexB2AvatarDetailsActivity::class.java.name, avatar.component!!.className)
        assertEquals("头像详情", avatar.getStringExtra("avatar_tag"))
        val details = Robolectric.buildActivity(BasexB2AvatarDetailsActivity::class.java, avatar).setup().get()
        assertEquals(15, details.findViewById<RecyclerView>(R.id.rvListAvatar)!!.adapter!!.itemCount)

        tapItem(home.findViewById<RecyclerView>(R.id.rvList02))
        val wallpaper = shadowOf(activity).nextStartedActivity
        assertEquals(BasexC1WallpaperDetailsActivity::class.java.name, wallpaper.component!!.className)
        assertTrue(wallpaper.getStringExtra("image_url")!!.startsWith("file:///android_asset/"))
    }

    private fun classGrid(vararg extras: Pair<String, String>) = Robolectric.buildActivity(BasexB1AvatarClassActivity::class.java,
        Intent().apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    @Test
    fun classGridChecksExtrasAndOpensDetails() {
        assertTrue(classGrid("class_name" to "男生").isFinishing)
        assertEquals("error: 缺少参数", ShadowToast.getTextOfLatestToast())
        classGrid("class_name" to "男生", "type_name" to "壁纸")
        assertEquals("error: 参数错误", ShadowToast.getTextOfLatestToast())
        val grid = classGrid("class_name" to "男生", "type_name" to "头像")
        assertEquals("头像分类：男生", grid.title)
        tapItem(grid.findViewById<RecyclerView>(R.id.rvList), 1)
        val next = shadowOf(grid).nextStartedActivity
        assertEquals("头像/男生/男生2.png", next.getStringExtra("avatar_path"))
        assertEquals("头像详情", next.getStringExtra("avatar_tag"))
    }

    private fun details(path: String, tag: String) = Robolectric.buildActivity(BasexB2AvatarDetailsActivity::class.java,
        Intent().putExtra("avatar_path", path).putExtra("avatar_tag", tag)).setup().get()

    @Test
    fun detailsCheckExtrasAndDownloadMissingAssetFails() {
        com.evraria.module_main.data.this_class_name = ""
        details("头像/男生/男生1.png", "头像详情")
        assertEquals("error: 参数错误", ShadowToast.getTextOfLatestToast())
        val icons = details("图标/图标1.png", "图标详情")
        assertEquals(4, icons.findViewById<RecyclerView>(R.id.rvListAvatar)!!.adapter!!.itemCount)
        grant()
        val missing = details("图标/无.png", "图标详情")
        missing.findViewById<View>(R.id.llDownload)!!.performClick()
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
    }
}
