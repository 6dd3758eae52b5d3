/*
 * Sets the maas.appUpdateVersionCode system property above or below the installed versionCode, or
 * leaves it unset, and calls getAppUpdateOptional through fromPage, expecting true only when the
 * property is higher.
 */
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
        // A system property is process-wide, so it is cleared after each test to keep one version
        // from leaking into the next.
        System.clearProperty("maas.appUpdateVersionCode")
    }

    @Test
    fun updateAvailableOnlyAboveTheInstalledVersion() {
        val bridge = TestApp.bridge(TestApp.start())

        System.setProperty("maas.appUpdateVersionCode", "100270400")
        assertTrue(fromPage { bridge.getAppUpdateOptional() })
        // The installed versionCode is 100270322.
        System.setProperty("maas.appUpdateVersionCode", "100100000")
        assertFalse(fromPage { bridge.getAppUpdateOptional() })
    }

    @Test
    fun failedCheckWithoutThePlayStoreAnswersFalse() {
        val bridge = TestApp.bridge(TestApp.start())

        // No property is set here, so the answer comes from a check that fails in this environment
        // and must read as false.
        assertFalse(fromPage { bridge.getAppUpdateOptional() })
    }
}
