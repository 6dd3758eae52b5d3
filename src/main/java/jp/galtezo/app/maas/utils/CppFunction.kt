/*
 * Returns credentials for the build's environment from native functions. maasApiKey,
 * customerClientInfo and paymentApiKey each use EnvConfig.environment to pick the dev, stg or prod
 * getter. resolveKey takes a key name from EnvConfig and calls the matching getter. It unwraps the
 * JSON around the MaaS and payment key values, but returns client info as it comes. A name it does
 * not recognise gives an empty string.
 */
package jp.galtezo.app.maas.utils

import app.config.EnvConfig

import kotlinx.serialization.json.Json

class CppFunction {
    /**
     * Decodes a native string shaped like {"maasApiKey":"…"}. Keep stops shrinking from renaming
     * the class or its serializer.
     */
    @kotlinx.serialization.Serializable
    @androidx.annotation.Keep
    data class ApiKeyData(@kotlinx.serialization.SerialName("maasApiKey") val apiKey: String)

    /**
     * Same pattern for {"paymentApiKey":"…"}.
     */
    @kotlinx.serialization.Serializable
    @androidx.annotation.Keep
    data class PaymentApiKeyData(@kotlinx.serialization.SerialName("paymentApiKey") val paymentApiKey: String)

    /**
     * The external modifier means each getter is implemented in native code and returns the string
     * for one environment.
     */
    companion object {
        private external fun stgStringMaaSApiKey(): String
        private external fun stgStringCustomerClientInfo(): String
        private external fun prodStringMaaSApiKey(): String
        private external fun prodStringCustomerClientInfo(): String
        private external fun devStringMaaSApiKey(): String
        private external fun devStringCustomerClientInfo(): String
        private external fun stgStringPaymentApiKey(): String
        private external fun prodStringPaymentApiKey(): String
        private external fun devStringPaymentApiKey(): String

        /**
         * 環境に応じたMaaS API Keyの取得
         * @return MaaS API Key
         */
        fun maasApiKey(): String {
            // EnvConfig.environment is 1 dev, 2 stg, 3 prod; any other value throws.
            return when (EnvConfig.environment - 1) {
                0 -> devStringMaaSApiKey()
                1 -> stgStringMaaSApiKey()
                2 -> prodStringMaaSApiKey()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * クライアント情報の取得
         * @return クライアント情報
         */
        fun customerClientInfo(): String {
            // Same environment mapping as maasApiKey: for example, environment 2 becomes index 1
            // and selects stg.
            return when (EnvConfig.environment - 1) {
                0 -> devStringCustomerClientInfo()
                1 -> stgStringCustomerClientInfo()
                2 -> prodStringCustomerClientInfo()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * 決済用 API Keyの取得
         * @return 決済 API Key
         */
        fun paymentApiKey(): String {
            // Same mapping again, so an environment outside 1 to 3 makes this throw too.
            return when (EnvConfig.environment - 1) {
                0 -> devStringPaymentApiKey()
                1 -> stgStringPaymentApiKey()
                2 -> prodStringPaymentApiKey()
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * キー名に応じたキー情報を返す
         * @param keyName 取得したいキー名
         * @return API Key
         */
        fun resolveKey(keyName:String): String {
            // Names are checked in this order, so if two EnvConfig names were equal, the first
            // match would win.
            return if (keyName == EnvConfig.maasApiKeyName) {
                val apiKey = maasApiKey()
                // An empty native string skips decoding and returns empty. Default Json throws on
                // extra or missing fields, so the string must contain exactly the maasApiKey
                // field.
                if (apiKey != "") Json.decodeFromString(ApiKeyData.serializer(), apiKey).apiKey else ""
            } else if (keyName == EnvConfig.appClientKeyName) {
                // Returned as-is, with no JSON unwrapping, unlike the other two keys.
                customerClientInfo()
            } else if (keyName == EnvConfig.paymentApiKeyName) {
                val paymentApiKey = paymentApiKey()
                // Same handling as the MaaS key: empty skips decoding, otherwise only the
                // paymentApiKey field is taken.
                if (paymentApiKey != "") Json.decodeFromString(PaymentApiKeyData.serializer(), paymentApiKey).paymentApiKey else ""
            } else {
                ""
            }
        }
    }
}
