/*
 * Hosts a two-tab bottom navigation whose pages are fragments fetched through ARouter, choosing
 * student or teacher routes from the logged-in user's role. On creation it builds the fragment
 * list and asks the view model to refresh the current station by its code. The observer then
 * checks the returned station and either logs out or caches it in MMKV and the global state. The
 * navigation controller links tabs and ViewPager, and back presses go to any enabled dispatcher
 * callback first, otherwise a two-press timing rule finishes the activity.
 */
package com.almevel.delay.main.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.logout
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.utils.ColorUtils
import com.almevel.baselib.utils.MmkvHelper
import com.almevel.baselib.utils.ext.toast
import com.almevel.delay.main.R
import com.almevel.delay.main.databinding.ActivityHomeUiBinding
import com.almevel.delay.main.ui.adapter.MainPageAdapter
import com.almevel.delay.main.ui.station.StationViewModel
import kotlin.properties.Delegates
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

class HomeActivity : BaseViewModelActivity<ActivityHomeUiBinding, StationViewModel>() {

    /**
     * Tab titles, indexed in step with the rows of tabImages and with the pages built in
     * initFragment.
     */
    private val title = arrayOf("延时服务", "我的")

    private val tabImages = arrayOf(
        intArrayOf(R.drawable.icon_main_delay_p, R.drawable.icon_main_delay_n),
        intArrayOf(R.drawable.icon_main_mine_p, R.drawable.icon_main_mine_n)
    )
    private lateinit var adapter: MainPageAdapter
    private lateinit var mNavigationController: NavigationController

    override fun getLayoutId() = R.layout.activity_home_ui

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()
        // A missing station passes an empty code; the answer arrives through stationResult in
        // initObserver.
        mViewModel.getStationInfo(GlobalVariable.instance.stationInfo?.code ?: "")
    }

    override fun initViews() {
        mNavigationController = dataBinding.bottomView.material()
            .addItem(tabImages[0][1], tabImages[0][0], title[0], ColorUtils.getColor(this, R.color.main_bottom_blue))
            .addItem(tabImages[1][1], tabImages[1][0], title[1], ColorUtils.getColor(this, R.color.main_bottom_blue))
            .setDefaultColor(ColorUtils.getColor(this, R.color.main_bottom_gray))
            .dontTintIcon()
            .enableAnimateLayoutChanges()
            .build()
        // Only the visible page is resumed; the other page stays at a lower lifecycle state.
        adapter = MainPageAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        // With two pages, a limit of 3 keeps both pages attached when switching tabs.
        dataBinding.cvContentView.offscreenPageLimit = 3
        dataBinding.cvContentView.adapter = adapter
        mNavigationController.setupWithViewPager(dataBinding.cvContentView)
        mNavigationController.addTabItemSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
            }

            override fun onRepeat(index: Int) {

            }
        })
    }

    override fun initObserver() {
        // Checks run in order: null, deleted, disabled, then URL change. Any match shows a
        // message, logs out and skips the caching below. Only the URL case calls logout without
        // the true flag.
        mViewModel.stationResult.observe(this) {
            if (it == null) {
                toast("平台服务已变更，请重新选择")
                logout(true)
                return@observe
            }
            if (it.deleted) {
                toast("平台服务已删除，请切换")
                logout(true)
                return@observe
            } else if (!it.enabled) {
                // A deleted, disabled or changed station returns before the cache below is written,
                // so the previous station info stays stored.
                toast("平台服务已停用，请切换")
                logout(true)
                return@observe
            } else {
                // Compares against the station still held globally, so an enabled station whose
                // URL changed still forces a new login.
                if (it.url != GlobalVariable.instance.stationInfo?.url) {
                    toast("平台服务已变更，请重新登录")
                    logout()
                    return@observe
                }
            }
            // Falls back to a default project name when the station has no name.
            GlobalVariable.projectName = it.name ?: "课后延时服务平台"
            // Written to MMKV before the global field, so the stored copy and the in-memory copy
            // agree once this block ends.
            MmkvHelper.getInstance().putObject("station.info", it)
            GlobalVariable.instance.stationInfo = it
        }
    }

    /**
     * Reads adapter, so initViews must have assigned it first or the lateinit access throws.
     */
    private fun initFragment() {
        val fs = ArrayList<Fragment>()
        var homeFragment: Fragment
        var myFragment: Fragment
        val role = GlobalVariable.instance.user?.currentRole?.roleId
        // A roleId of 12 selects the student home and mine routes; any other value, including a
        // null user or role, selects the teacher routes.
        if (role?.toInt() == 12) {
            homeFragment = ARouter.getInstance()
                .build("/student/home")
                .navigation() as Fragment
            myFragment = ARouter.getInstance()
                .build("/student/mine")
                .navigation() as Fragment
        } else {
            homeFragment = ARouter.getInstance()
                .build("/teacher/home")
                .navigation() as Fragment
            myFragment = ARouter.getInstance()
                .build("/teacher/mine")
                .navigation() as Fragment
        }
        // Order matters: index 0 is the home tab and index 1 the mine tab, matching title and
        // tabImages.
        fs.add(homeFragment)
        fs.add(myFragment)
        adapter.data = fs
    }

    // A second back press within 2 seconds closes the activity
    private var backPressedTime: Long by Delegates.observable(0L) { property, oldValue, newValue ->
        if (newValue - oldValue < 2000) {
            // Starting from 0L, the first press always shows the hint. For example, presses at
            // 10000 and 11500 ms differ by 1500, so the second press closes. Each press becomes
            // the next old value.
            finish()
        } else {
            toast("再按返回键退出")
        }
    }

    override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            // Reached only when no callback is enabled; assigning the time triggers the observable
            // check above.
            backPressedTime = System.currentTimeMillis()
        }
    }
}
