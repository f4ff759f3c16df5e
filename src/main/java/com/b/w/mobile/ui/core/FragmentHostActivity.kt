package com.b.w.mobile.ui.core

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import app.base.HintDialogActivity
import app.base.AppViewModel as HostViewModel
import app.text.StringDecoder
import databinding.ActivityContainerBinding
import kotlin.LazyThreadSafetyMode

class FragmentHostActivity : HintDialogActivity() {
    companion object {
        // 启动宿主 Activity 并显示指定的 Fragment
        fun start(context: Context, fragmentClass: Class<*>, fragmentName:String) {
            val intent = Intent(context, FragmentHostActivity::class.java)
            intent.putExtra(StringDecoder.decode("",
                ""), fragmentClass.name)
            intent.putExtra(StringDecoder.decode("",
                ""), fragmentName)
            context.startActivity(intent)
        }
    }

    private val viewModelDelegate = ViewModelLazy(
        HostViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )
    private val bindingDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        ActivityContainerBinding.inflate(layoutInflater)
    }
    private val fragmentNameDelegate = lazy {
        intent.getStringExtra(StringDecoder.decode("",
            ""))
    }
    private val fragmentClassNameDelegate = lazy {
        intent.getStringExtra(StringDecoder.decode("",
            ""))
    }

    override fun getScreenName(): String =
        fragmentName ?: StringDecoder.decode("",
            "")

    override fun createController(): HostViewModel  = viewModelDelegate.value

    override fun setupContent() {
        try {
            val fcn = fragmentClassName
            val instance = fcn?.let {
                Class.forName(it).newInstance()
            }

            // 将实例转换为 Fragment
            val fragment: Fragment = instance as Fragment
            // 启动 Fragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override val binding: ActivityContainerBinding by bindingDelegate

    val fragmentClassName: String? by fragmentClassNameDelegate

    val fragmentName:String? by fragmentNameDelegate
}
