/*
 * Stand-in for the maker's native library ibuscloudposcpp, which cannot be had here: the JNI
 * functions of MelteVioPosJNI that the jobs call (getVersion is not called, so it is not here).
 * Each returns the number of a MelteVioStdRetCodeEnum constant. The state lives in this
 * library's memory until cleanUpMelteVioSDK.
 *
 * A QR code is its own plain text, as UTF-8 bytes:
 *
 *     userId|cardType|keyId|createdEpochSeconds|validSeconds|quota
 *
 * with the quota in fen. Text that is not exactly these six fields, with whole numbers where
 * numbers are due, is malformed (203); text longer than QR_MAX bytes exceeds the size limit (104).
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define SUCCESS 0
#define REQUIRED_FIELD_NULL 3
#define NOT_INITED 6
#define INIT_KEY_FAILED 101
#define EXCEED_SIZE_LIMIT 104
#define INIT_DUPLICATED 107
#define MALFORMED_QRCODE 203
#define QRCODE_INFO_EXPIRED 205
#define POS_PARAM_ERROR 207
#define QUOTA_EXCEEDED 208
#define CARDTYPE_UNSUPPORTED 209
#define SAME_QRCODE 211
#define SAME_USER 212
#define KEYINFO_NOT_FOUND 213

#define QR_MAX 255
#define FIELD_COUNT 6
#define HISTORY_SIZE 64

typedef struct {
    char text[QR_MAX + 1];
    char fields[QR_MAX + 1];
    char *userId, *cardType, *keyId;
    long long created, valid, quota;
} QRCode;

typedef struct {
    char text[QR_MAX + 1];
    char userId[QR_MAX + 1];
    time_t time;
} Trade;

static struct {
    int inited;
    char *keyInfo;      /* comma-separated key ids */
    char *cardTypeInfo; /* comma-separated card types, or NULL */
    char *posid;        /* NULL until initPosParam */
    int sameUserLimitSecond;
    Trade history[HISTORY_SIZE]; /* the last trades; the oldest is overwritten */
    unsigned long tradeCount;
} sdk;

/* A copy of a String field of obj, or NULL when the field is null. */
static char *get_string(JNIEnv *env, jobject obj, const char *name) {
    jfieldID id = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, "Ljava/lang/String;");
    jstring value = (*env)->GetObjectField(env, obj, id);
    const char *chars;
    char *copy;
    if (value == NULL) return NULL;
    chars = (*env)->GetStringUTFChars(env, value, NULL);
    copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return copy;
}

/* Keeps a copy of obj's String field in *slot and answers 1, or answers 0 when it is null or empty. */
static int keep_required(JNIEnv *env, jobject obj, const char *name, char **slot) {
    char *value = get_string(env, obj, name);
    if (value == NULL || !*value) {
        free(value);
        return 0;
    }
    free(*slot);
    *slot = value;
    return 1;
}

static void set_string(JNIEnv *env, jobject obj, const char *name, const char *value) {
    jfieldID id = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, "Ljava/lang/String;");
    (*env)->SetObjectField(env, obj, id, (*env)->NewStringUTF(env, value));
}

static int whole(const char *s, long long *out) {
    const char *p;
    if (!*s || strlen(s) > 18) return 0;
    for (p = s; *p; p++) {
        if (*p < '0' || *p > '9') return 0;
    }
    *out = atoll(s);
    return 1;
}

static int in_list(const char *list, const char *item) {
    size_t len = strlen(item);
    const char *p = list;
    while (p != NULL) {
        if (strncmp(p, item, len) == 0 && (p[len] == ',' || p[len] == '\0')) return 1;
        p = strchr(p, ',');
        if (p != NULL) p++;
    }
    return 0;
}

static int read_qr(JNIEnv *env, jbyteArray bytes, QRCode *qr) {
    jsize len = (*env)->GetArrayLength(env, bytes);
    char *field[FIELD_COUNT];
    char *p;
    int n = 1;
    if (len > QR_MAX) return EXCEED_SIZE_LIMIT;
    (*env)->GetByteArrayRegion(env, bytes, 0, len, (jbyte *) qr->text);
    qr->text[len] = '\0';
    if (memchr(qr->text, '\0', len) != NULL) return MALFORMED_QRCODE;
    memcpy(qr->fields, qr->text, len + 1);
    field[0] = qr->fields;
    for (p = qr->fields; *p; p++) {
        if (*p != '|') continue;
        if (n == FIELD_COUNT) return MALFORMED_QRCODE;
        *p = '\0';
        field[n++] = p + 1;
    }
    if (n != FIELD_COUNT || !*field[0] || !*field[1] || !*field[2] || !whole(field[3], &qr->created)
            || !whole(field[4], &qr->valid) || !whole(field[5], &qr->quota)) {
        return MALFORMED_QRCODE;
    }
    qr->userId = field[0];
    qr->cardType = field[1];
    qr->keyId = field[2];
    return SUCCESS;
}

static void fill_response(JNIEnv *env, jobject response, const QRCode *qr) {
    set_string(env, response, "userId", qr->userId);
    set_string(env, response, "cardType", qr->cardType);
}

JNIEXPORT jint JNICALL Java_com_meltevio_ibuscloudposlib_MelteVioPosJNI_initMelteVioSDK(JNIEnv *env, jclass cls) {
    if (sdk.inited) return INIT_DUPLICATED;
    sdk.inited = 1;
    return SUCCESS;
}

JNIEXPORT jint JNICALL Java_com_meltevio_ibuscloudposlib_MelteVioPosJNI_cleanUpMelteVioSDK(JNIEnv *env, jclass cls) {
    if (!sdk.inited) return NOT_INITED;
    free(sdk.keyInfo);
    free(sdk.cardTypeInfo);
    free(sdk.posid);
    memset(&sdk, 0, sizeof sdk);
    return SUCCESS;
}

JNIEXPORT jint JNICALL Java_com_meltevio_ibuscloudposlib_MelteVioPosJNI_initSDKParam(JNIEnv *env, jclass cls,
        jobject sdkParam) {
    if (!sdk.inited) return NOT_INITED;
    if (sdkParam == NULL) return REQUIRED_FIELD_NULL;
    if (!keep_required(env, sdkParam, "keyInfo", &sdk.keyInfo)) return INIT_KEY_FAILED;
    free(sdk.cardTypeInfo);
    sdk.cardTypeInfo = get_string(env, sdkParam, "cardTypeInfo");
    return SUCCESS;
}

JNIEXPORT jint JNICALL Java_com_meltevio_ibuscloudposlib_MelteVioPosJNI_initPosParam(JNIEnv *env, jclass cls,
        jobject posParam) {
    if (!sdk.inited) return NOT_INITED;
    if (posParam == NULL) return REQUIRED_FIELD_NULL;
    return keep_required(env, posParam, "posid", &sdk.posid) ? SUCCESS : POS_PARAM_ERROR;
}

JNIEXPORT jint JNICALL Java_com_meltevio_ibuscloudposlib_MelteVioPosJNI_setSameUserLimitSecond(JNIEnv *env,
        jclass cls, jint timeInSecond) {
    if (!sdk.inited) return NOT_INITED;
    sdk.sameUserLimitSecond = timeInSecond;
    return SUCCESS;
}

JNIEXPORT jint JNICALL Java_com_meltevio_ibuscloudposlib_MelteVioPosJNI_processTradeProcV1(JNIEnv *env, jclass cls,
        jbyteArray qrcodeInfo, jobject tradeRequestInfo, jobject tradeResponseInfo, jobject extendInfo) {
    QRCode qr;
    Trade *trade;
    time_t now = time(NULL);
    unsigned long i, count = sdk.tradeCount < HISTORY_SIZE ? sdk.tradeCount : HISTORY_SIZE;
    jint amount;
    int ret;
    if (!sdk.inited) return NOT_INITED;
    if (qrcodeInfo == NULL || tradeRequestInfo == NULL || tradeResponseInfo == NULL) return REQUIRED_FIELD_NULL;
    if (sdk.posid == NULL) return POS_PARAM_ERROR;
    if ((ret = read_qr(env, qrcodeInfo, &qr)) != SUCCESS) return ret;
    if (!in_list(sdk.keyInfo, qr.keyId)) return KEYINFO_NOT_FOUND;
    if (!in_list(sdk.cardTypeInfo, qr.cardType)) return CARDTYPE_UNSUPPORTED;
    if (now - qr.created > qr.valid) return QRCODE_INFO_EXPIRED;
    amount = (*env)->GetIntField(env, tradeRequestInfo,
            (*env)->GetFieldID(env, (*env)->GetObjectClass(env, tradeRequestInfo), "amount", "I"));
    if (amount > qr.quota) return QUOTA_EXCEEDED;
    for (i = 0; i < count; i++) {
        if (strcmp(sdk.history[i].text, qr.text) == 0) return SAME_QRCODE;
    }
    for (i = 0; i < count; i++) {
        trade = &sdk.history[i];
        if (strcmp(trade->userId, qr.userId) == 0 && now - trade->time < sdk.sameUserLimitSecond) return SAME_USER;
    }
    trade = &sdk.history[sdk.tradeCount++ % HISTORY_SIZE];
    strcpy(trade->text, qr.text);
    strcpy(trade->userId, qr.userId);
    trade->time = now;
    fill_response(env, tradeResponseInfo, &qr);
    return SUCCESS;
}

JNIEXPORT jint JNICALL Java_com_meltevio_ibuscloudposlib_MelteVioPosJNI_getQRCodeInfo(JNIEnv *env, jclass cls,
        jbyteArray qrcodeInfo, jobject tradeResponseInfo, jobject extendInfo) {
    QRCode qr;
    int ret;
    if (!sdk.inited) return NOT_INITED;
    if (qrcodeInfo == NULL || tradeResponseInfo == NULL) return REQUIRED_FIELD_NULL;
    if ((ret = read_qr(env, qrcodeInfo, &qr)) != SUCCESS) return ret;
    fill_response(env, tradeResponseInfo, &qr);
    return SUCCESS;
}
