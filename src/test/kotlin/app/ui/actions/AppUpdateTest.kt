package app.ui.actions

import jp.galtezo.app.maas.TestApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J13: the page asks whether an app update is available. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @After
    fun clearSetting() {
        System.clearProperty("maas.appUpdateVersionCode")
    }

    @Test
    fun updateAvailable() {
        System.setProperty("maas.appUpdateVersionCode", "100270400")
        val bridge = TestApp.bridge(TestApp.start())

        assertTrue(fromPage { bridge.getAppUpdateOptional() })
    }

    @Test
    fun failedCheckWithoutThePlayStoreAnswersFalse() {
        val bridge = TestApp.bridge(TestApp.start())

        assertFalse(fromPage { bridge.getAppUpdateOptional() })
    }
}
