package app.address

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseBindingFragment
import app.base.AppViewModel as MenuViewModel
import app.address.SpotAdapter as MenuAdapter
import app.address.TagItem as MenuItem
import app.text.StringDecoder
import app.ui.binding3.MenuBinding
import neo.android.ctscroge.tjb.R

class MenuFragment : BaseBindingFragment<MenuBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MenuBinding {
        return MenuBinding.inflate(inflater, container, false)
    }

    override fun getScreenName(): String =
        StringDecoder.decode("", "")

    override fun initViews() {
        // Navigation buttons
        binding.btnFirst.setOnClickListener { launchFirstScreen(it) }
        binding.btnSecond.setOnClickListener { launchSecondScreen(it) }

        // RecyclerView with menu items
        val menuItems = listOf(
            MenuItem(
                R.drawable.ic_menu_item_first,
                StringDecoder.decode(
                    "",
                    ""
                ),
                listOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            ),
            MenuItem(
                R.drawable.ic_menu_item_second,
                StringDecoder.decode(
                    "",
                    ""
                ),
                listOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            ),
            MenuItem(
                R.drawable.ic_menu_item_third,
                StringDecoder.decode(
                    "",
                    ""
                ),
                listOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            )
        )

        binding.recycler.apply {
            adapter = MenuAdapter(menuItems)
        }
    }

    private fun launchFirstScreen(view: View) {
        val intent = Intent(requireActivity(), InputActivity::class.java)
        startActivity(intent)
    }

    private fun launchSecondScreen(view: View) {
        val intent = Intent(requireActivity(), AddressActivity::class.java)
        startActivity(intent)
    }

    val viewModel: MenuViewModel by viewModels()
}
