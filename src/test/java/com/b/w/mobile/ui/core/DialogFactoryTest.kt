package com.b.w.mobile.ui.core

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.coin.dialog.CoinRewardDialog
import app.coin.dialog.RewardDialogFragment
import app.storage.Preferences
import app.storage.freshStore
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogFactoryTest {
    @Before
    fun start() {
        freshStore("factory")
    }

    // The variant names are hidden (blank here): a user in that group gets the first branch, others the default.
    @Test
    fun theUsersVariantPicksTheCoinDialogThatShows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertTrue(DialogFactory.createCoinDialog(50, "sign") is RewardDialogFragment)

        Preferences.putString("account_variant", "")
        val dialog = DialogFactory.createCoinDialog(50, "sign")
        dialog.show(activity.supportFragmentManager, "coin")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog is CoinRewardDialog)
        assertTrue(dialog.isAdded)
    }
}
