/*
 * Stand-in for the app's native library maas_cpp (libmaas_cpp.so), loaded by
 * BaseWebViewFragment (System.loadLibrary("maas_cpp")) and called through the nine private
 * `external` functions of jp.galtezo.app.maas.utils.CppFunction.Companion (instance methods of
 * CppFunction$Companion, not @JvmStatic).
 *
 * Values come from settings, never from this file: for each name the Java system property of
 * that name is read first, then the environment variable (the local API server reads the same):
 *   MAAS_API_KEY          -> {"maasApiKey":"..."}     (parsed into CppFunction.ApiKeyData)
 *   MAAS_PAYMENT_API_KEY  -> {"paymentApiKey":"..."}  (parsed into CppFunction.PaymentApiKeyData)
 *   MAAS_CLIENT_ID        -> the plain string         (stored as "client id", not parsed)
 * An unset or empty setting gives "", which the callers treat as "no key".
 * The dev, stg and prod variants return the same settings.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define VALUE_MAX 4096

/* Copies the setting `name` into buf (system property first, then environment); "" if unset. */
static void read_setting(JNIEnv *env, const char *name, char *buf, size_t size) {
    const char *value = NULL;
    const char *chars = NULL;
    jstring prop = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                                  "(Ljava/lang/String;)Ljava/lang/String;");
        jstring key = (*env)->NewStringUTF(env, name);
        if (get != NULL && key != NULL) {
            prop = (jstring) (*env)->CallStaticObjectMethod(env, system, get, key);
        }
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        prop = NULL;
    }
    if (prop != NULL) {
        value = chars = (*env)->GetStringUTFChars(env, prop, NULL);
    }
    if (value == NULL) {
        value = getenv(name);
    }
    buf[0] = '\0';
    if (value != NULL) {
        strncat(buf, value, size - 1);
    }
    if (chars != NULL) {
        (*env)->ReleaseStringUTFChars(env, prop, chars);
    }
}

/* {"field":"<setting as a JSON string>"}, or "" when the setting is empty. */
static jstring json_setting(JNIEnv *env, const char *name, const char *field) {
    char value[VALUE_MAX];
    char out[6 * VALUE_MAX + 64];
    size_t n;
    const char *p;
    read_setting(env, name, value, sizeof value);
    if (value[0] == '\0') {
        return (*env)->NewStringUTF(env, "");
    }
    n = (size_t) snprintf(out, sizeof out, "{\"%s\":\"", field);
    for (p = value; *p != '\0'; p++) {
        unsigned char c = (unsigned char) *p;
        if (c == '"' || c == '\\') {
            out[n++] = '\\';
            out[n++] = (char) c;
        } else if (c < 0x20) {
            n += (size_t) snprintf(out + n, sizeof out - n, "\\u%04x", c);
        } else {
            out[n++] = (char) c;
        }
    }
    out[n++] = '"';
    out[n++] = '}';
    out[n] = '\0';
    return (*env)->NewStringUTF(env, out);
}

static jstring plain_setting(JNIEnv *env, const char *name) {
    char value[VALUE_MAX];
    read_setting(env, name, value, sizeof value);
    return (*env)->NewStringUTF(env, value);
}

#define COMPANION(fn) Java_jp_galtezo_app_maas_utils_CppFunction_00024Companion_##fn
#define KEYS(stage)                                                                             \
    JNIEXPORT jstring JNICALL COMPANION(stage##StringMaaSApiKey)(JNIEnv *env, jobject self) {   \
        (void) self;                                                                            \
        return json_setting(env, "MAAS_API_KEY", "maasApiKey");                                 \
    }                                                                                           \
    JNIEXPORT jstring JNICALL COMPANION(stage##StringPaymentApiKey)(JNIEnv *env, jobject self) { \
        (void) self;                                                                            \
        return json_setting(env, "MAAS_PAYMENT_API_KEY", "paymentApiKey");                      \
    }                                                                                           \
    JNIEXPORT jstring JNICALL COMPANION(stage##StringCustomerClientInfo)(JNIEnv *env, jobject self) { \
        (void) self;                                                                            \
        return plain_setting(env, "MAAS_CLIENT_ID");                                            \
    }

KEYS(dev)
KEYS(stg)
KEYS(prod)
