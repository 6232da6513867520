/*
 * Sets up process-wide libraries once, when the app process starts and before any screen is shown.
 * It registers default header and footer factories for every SmartRefreshLayout, initializes MMKV
 * storage, starts push through PushUtils and Huawei registration, and gives the big-image viewer a
 * Glide-based loader. A separate helper initializes the cloud push channel, logs whether
 * registration succeeded or failed, and routes received push messages to MyMessageIntentService.
 */
package com.telrevo.structureinspection

import android.app.Application
import android.content.Context
import android.util.Log

import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.telrevo.structureinspection.push.MyMessageIntentService
import com.telrevo.structureinspection.push.PushUtils
import com.ralbevex.lib_net.manager.UserInfoManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

class SApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // These creators are static defaults, so they must be set before any SmartRefreshLayout is
        // built; Application.onCreate runs before any activity, so every refresh layout in the app
        // picks them up.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout ->
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.white, R.color.black)
            //指定为经典Header，默认是 贝塞尔雷达Header
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _ ->
            //指定为经典Footer，默认是 BallPulseFooter
            ClassicsFooter(context).setDrawableSize(20F)
        }
        // MMKV.initialize must run before any MMKV instance is opened, and doing it here covers
        // every later screen.
        MMKV.initialize(this)
        PushUtils.newInstance().init(this)
        //注册华为推送
        //参数为Application类的上下文
        HuaWeiRegister.register(this)
        BigImageViewer.initialize(GlideImageLoader.with(this))
    }

    private fun initCloudChannel(applicationContext: Context) {
        PushServiceFactory.init(applicationContext)
        val pushService: CloudPushService = PushServiceFactory.getCloudPushService()

        // 开通调试日志，线上版本请关闭该日志
        pushService.setLogLevel(2)
        // Registration reports back through this callback instead of returning a result, so
        // success and failure are only known inside onSuccess and onFailed.
        pushService.register(applicationContext, object : CommonCallback {
            override fun onSuccess(response: String) {
                Log.d("SApplication", "init cloudchannel success")
                UserInfoManager.isLogin()
            }

            override fun onFailed(errorCode: String, errorMessage: String) {
                Log.d(
                    "SApplication",
                    "init cloudchannel failed -- errorcode:$errorCode -- errorMessage:$errorMessage"
                )
            }
        })

        // Push messages that arrive are handed to MyMessageIntentService.
        pushService.setPushIntentService(MyMessageIntentService::class.java);
    }

}
