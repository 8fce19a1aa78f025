/*
 * Builds the home screen: a banner that plays a reward video when tapped, five entry buttons that
 * each ask for media-image permissions before opening an editor, picker or cut-out flow, and three
 * grids of avatars, static wallpapers and animated wallpapers. initView wires every view once and
 * fills each grid with a random sample. Each refresh label draws a new sample into the same lazily
 * created adapter. onResume reloads two feed ads on every return to the screen, passing the VIP
 * flag as read at that moment.
 */
package com.evraria.module_main.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.github.gabrielbb.cutout.CutOutActivity
import com.evraria.lib_base.constants.AppConfigInfo
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.glide
import com.evraria.lib_user.utils.AppUsersInfoUtils
import com.evraria.module_main.activity.BasexB2AvatarDetailsActivity
import com.evraria.module_main.adapter.BasexA0BannerAdapter
import com.evraria.module_main.adapter.BasexB1AvatarAdapter
import com.evraria.module_main.adapter.BasexC1WallpaperAdapter
import com.evraria.module_main.adapter.BasexC2DongtaiwallpaperAdapter
import com.evraria.module_main.data.all_dongtaiwallpaper_hebing
import com.evraria.module_main.data.all_wallpaper_hebing
import com.evraria.module_main.data.this_class_name
import com.evraria.module_main.databinding.FragmentBasexA0HomeBinding
import com.evraria.module_main.utils.getRandomImageList
import com.evraria.module_main.utils.editImageClick
import com.evraria.module_permission.requestPermission
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import com.pangolin.lib_gromore_ad.liatener.RewardAdListener
import com.picture.select.selectNoCropPicture
import com.picture.select.selectPicture
import com.xinlan.imageeditlibrary.pinzhangtu.PinchangtuActivity
import android.content.Intent

class BasexA0HomeFragment : BaseViewModelFragment<FragmentBasexA0HomeBinding, BaseViewModel>() {

    /**
     * Each adapter is created on first use in initView and kept for the fragment's life, so
     * refresh clicks replace data in the same adapter already attached to its RecyclerView.
     */
    private val bannerAdapter by lazy { BasexA0BannerAdapter() }
    private val avatarAdapter by lazy { BasexB1AvatarAdapter() }
    private val wallpaperAdapter by lazy { BasexC1WallpaperAdapter() }
    private val dongtaiwallpaperAdapter by lazy { BasexC2DongtaiwallpaperAdapter() }


    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): FragmentBasexA0HomeBinding {
        return FragmentBasexA0HomeBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {

        binding.brBanner.glide(AppConfigInfo.APP_BANNER)
        binding.brBanner.setOnClickListener {
            // Tapping the banner only requests a reward video through the ad holder; of the
            // listener callbacks, only onAdClose acts, by showing a toast.
            CSJAdMangeHolder.loadRewardVideo(this.requireActivity(),
                object : RewardAdListener {
                    override fun onAdShow() {
                    }

                    override fun onAdVideoBarClick() {
                    }

                    override fun onAdClose() {
                        toastShort("已解锁所有功能")
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardArrived(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: Bundle
                    ) {
                    }

                    override fun onSkippedVideo() {
                    }
                })
        }
        // One permission list is shared by all five entry buttons; each click passes it to
        // requestPermission and runs its action from the callback given there.
        var requestPermissionRes = mutableListOf(
            Manifest.permission.READ_MEDIA_IMAGES to "",
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED to "",
        )

        binding.llItem01.setOnFastClickListener {
            this.requestPermission(requestPermissionRes){
                this.editImageClick()
            }
        }
        binding.llItem02.setOnFastClickListener {
            this.requestPermission(requestPermissionRes) {
                selectPicture(this, {
                    // Only the first selected item's cutPath is handed to the cut-out screen.
                    CutOutActivity.start(requireContext(), it[0].cutPath)
                })
            }
        }

        binding.llItem03.setOnFastClickListener {
            this.requestPermission(requestPermissionRes){
                // Every picked item's realPath is copied into an ArrayList for PinchangtuActivity,
                // which receives it together with the flag true.
                selectNoCropPicture(this@BasexA0HomeFragment,
                    { list ->
                        PinchangtuActivity.start(requireContext(),
                            ArrayList(list.map {
                                it.realPath
                            }), true)
                    }, 9, 2)
            }
        }

        binding.llItem04.setOnFastClickListener {
            this.requestPermission(requestPermissionRes) {
                this.editImageClick(1)
            }
        }
        binding.llItem05.setOnFastClickListener {
            this.requestPermission(requestPermissionRes){
                this.editImageClick(9)
            }
        }

        binding.rvList01.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvList01.adapter = avatarAdapter
        avatarAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<String>{
            override fun itemClick(view: View, position: Int, data: String) {
                // Sets the shared this_class_name value before opening the detail screen, which
                // gets the tapped image path and a tag as extras.
                this_class_name = "随机"
                startActivity(
                    Intent(requireContext(), BasexB2AvatarDetailsActivity::class.java)
                        .putExtra("avatar_path", data)
                        .putExtra("avatar_tag","头像详情")
                )
            }
        })
        // Twelve random avatars in a four-column grid fill three rows; the refresh label below
        // repeats the same call for a new draw.
        avatarAdapter.refreshData(getRandomImageList(requireContext(),"头像",12))
        //tvRefresh01
        binding.tvRefresh01.setOnClickListener {
            avatarAdapter.refreshData(getRandomImageList(requireContext(),"头像",12))
        }


        // shuffled() returns a new list, so all_wallpaper_hebing keeps its order; take(9) yields
        // three full rows of three, or the whole list if it holds fewer than nine.
        binding.rvList02.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList02.adapter = wallpaperAdapter
        //获取九张图片
        wallpaperAdapter.refreshData(all_wallpaper_hebing.shuffled().take(9).toMutableList())

        //tvRefresh02
        binding.tvRefresh02.setOnClickListener {
            wallpaperAdapter.refreshData(all_wallpaper_hebing.shuffled().take(9).toMutableList())
        }


        // The animated wallpapers follow the same pattern with 18 items, which makes six rows of
        // three.
        binding.rvList03.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList03.adapter = dongtaiwallpaperAdapter
        //获取18张图片
        dongtaiwallpaperAdapter.refreshData(all_dongtaiwallpaper_hebing.shuffled().take(18).toMutableList())

        //tvRefresh03
        binding.tvRefresh03.setOnClickListener {
            dongtaiwallpaperAdapter.refreshData(all_dongtaiwallpaper_hebing.shuffled().take(18).toMutableList())
        }



    }

    override fun onResume() {
        super.onResume()
        // Both ad slots are reloaded on every onResume with their slot codes, so coming back from
        // any screen opened here, such as the detail or cut-out activity, starts a new load.
        CSJAdMangeHolder.loadInformationFlowAd(requireActivity(),binding.bannerAd01,"0101", AppUsersInfoUtils.isVip())
        CSJAdMangeHolder.loadInformationFlowAd(requireActivity(),binding.bannerAd02,"0102", AppUsersInfoUtils.isVip())
    }
}
