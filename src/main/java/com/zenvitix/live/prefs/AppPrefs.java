/*
 * Keeps the app's persistent settings behind one process-wide singleton built on BasePrefs. Each
 * value lives under its own string key, and a default is returned until something is stored. User
 * info, config, file info, ad config and splash banner objects are held in fields that act as an
 * in-memory cache in front of saveObject and loadObject; their getters load lazily and fall back
 * to a fresh default object instead of null. Many ad getters prefer the cached AdConfig field and
 * read their own keys only while that field is still null. Per-day counters are raised by callers
 * and cleared together by resetDailyAdCounters when the local date changes, while lists are kept
 * as Gson JSON strings.
 */
package com.zenvitix.live.prefs;

import android.text.TextUtils;

import com.cloud.im.util.AdLogger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.data.model.AdConfig;
import com.zenvitix.live.data.model.ConfigInfo;
import com.zenvitix.live.data.model.CountryInfo;
import com.zenvitix.live.data.model.SplashBannerInfo;
import com.zenvitix.live.helper.GemsHelper;
import com.zenvitix.live.ui.file.FileInfo;
import com.zenvitix.live.ui.me.bean.AppVersionBean.TagInfo;
import com.zenvitix.live.ui.me.bean.AppVersionBean.VersionInfo;
import com.zenvitix.live.ui.me.bean.UserInfo;
import com.zenvitix.live.utils.cache.VideoFileInfo;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class AppPrefs extends BasePrefs {

    /**
     * Display names for the language picker. This list and localeCodes are parallel, so index i
     * here names the locale at index i there: index 1 "हिन्दी" pairs with "hi_IN". Both hold ten
     * entries, so any addition or reordering must be made in both at once. Arrays.asList gives a
     * fixed-size list, so add or remove throws UnsupportedOperationException.
     */
    public static List<String> languageNames = Arrays.asList(
            "English",
            "हिन्दी",
            "Hindi English",
            "العربية",
            "Indonesia",
            "Türkçe",
            "Việt nam",
            "繁體中文",
            "Português",
            "Español");
    /**
     * Locale codes matching languageNames position by position: index 0 "en" goes with "English"
     * and index 9 "es_ES" with "Español".
     */
    public static List<String> localeCodes = Arrays.asList(
            "en",
            "hi_IN",
            "en_IN",
            "ar",
            "in_ID",
            "tr_TR",
            "vi_VN",
            "zh_TW",
            "pt_PT",
            "es_ES");

    /**
     * Created eagerly when the class is loaded, so every caller of getInstance shares this one
     * object and its cached fields. The string is the preference name handed to BasePrefs;
     * changing it would point at a different store and lose what was saved.
     */
    private static final AppPrefs INSTANCE = new AppPrefs("com.zenvitix.live.DEVICE_PREF_HELPER");

    /**
     * Private so the only instance is INSTANCE.
     */
    private AppPrefs(String prefName) {
        super(prefName);
    }

    /**
     * Returns the shared instance with no lazy creation or locking, because class initialisation
     * has already built INSTANCE.
     */
    public static AppPrefs getInstance() {
        return INSTANCE;
    }

    /**
     * In-memory copy of the stored user info. setUserInfo writes it and getUserInfo fills it on
     * first read. setUserInfo also compares against it to detect VIP and gem changes.
     */
    UserInfo userInfo;
    /**
     * Cache for the splash banner object, filled by setSplashBannerInfo or by the first
     * getSplashBannerInfo.
     */
    SplashBannerInfo splashBannerInfo;
    /**
     * Cache for the config object. getConfigInfo loads it once, and later calls return the same
     * instance until setConfigInfo replaces it.
     */
    ConfigInfo configInfo;
    FileInfo fileInfo;
    /**
     * Besides caching the ad config for getAdConfig, this field decides where the ad getters below
     * read from. While it is null they use their own preference keys; once it is set they use its
     * values instead.
     */
    AdConfig adConfig;

    /**
     * setUserInfo turns this true when a cached user without VIP is replaced by one with vip 1.
     * Only an explicit setVipReported(false) turns it back to false.
     */
    public boolean isVipReported() {
        return getBoolean("vip_reported", false);
    }

    public void setVipReported(boolean vip_reported) {
        putBoolean("vip_reported", vip_reported);
    }

    public int getVipChannel() {
        return getInt("vip_channel", 0);
    }

    public void setVipChannel(int vipChannel) {
        putInt("vip_channel", vipChannel);
    }

    /**
     * The three price getters each return 100 until a value is stored under their own key.
     */
    public long getTranslationPrice() {
        return getLong("translation_price", 100);
    }

    public void setTranslationPrice(long translationPrice) {
        putLong("translation_price", translationPrice);
    }

    public long getCallVideoPrice() {
        return getLong("call_video_price", 100);
    }

    public void setCallVideoPrice(long callVideoPrice) {
        putLong("call_video_price", callVideoPrice);
    }

    public long getCallAudioPrice() {
        return getLong("call_audio_price", 100);
    }

    public void setCallAudioPrice(long callAudioPrice) {
        putLong("call_audio_price", callAudioPrice);
    }

    /**
     * Returns a boxed Long built from getLong's value, with 0 when nothing is stored.
     */
    public Long getSayHiUpperLimitFrequency() {
        return getLong("SayHi_upper_limit_frequency", 0L);
    }

    public void setSayHiUpperLimitFrequency(long sayHiUpperLimitFrequency) {
        putLong("SayHi_upper_limit_frequency", sayHiUpperLimitFrequency);
    }

    public long getVipMessaging() {
        return getLong("VIP_messaging", 0);
    }

    public void setVipMessaging(long vipMessaging) {
        putLong("VIP_messaging", vipMessaging);
    }

    public long getNotVipMessaging() {
        return getLong("Not_VIP_messaging", 0);
    }

    public void setNotVipMessaging(long notVipMessaging) {
        putLong("Not_VIP_messaging", notVipMessaging);
    }

    public long getVipShowCallingPage() {
        return getLong("vip_show_calling_page", 0);
    }

    public void setVipShowCallingPage(long vipLessCallingPage) {
        putLong("vip_show_calling_page", vipLessCallingPage);
    }

    public long getNoneVipShowCallingPage() {
        return getLong("none_vip_show_calling_page", 0);
    }

    public void setNoneVipShowCallingPage(long noneVipLessCallingPage) {
        putLong("none_vip_show_calling_page", noneVipLessCallingPage);
    }

    /**
     * Reads the cached adConfig field rather than calling getAdConfig, so nothing is loaded from
     * storage here. Before the field is set, the value comes from key vip_show_im_rv with default
     * 0; after that, the AdConfig value wins. The field is copied to a local first so the null
     * check and the call use the same reference.
     */
    public long getVipShowImRv() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getVipShowImRv();
        }
        return getLong("vip_show_im_rv", 0);
    }

    /**
     * While adConfig is cached, getVipShowImRv ignores the value written here; it only matters
     * while that field is still null.
     */
    public void setVipShowImRv(long VipShowImRv) {
        putLong("vip_show_im_rv", VipShowImRv);
    }

    /**
     * 0 until a time is stored.
     */
    public long getShowLevelDialogTime() {
        return getLong("key_show_level_dialog_time", 0);
    }

    public void setShowLevelDialogTime(long showTime) {
        putLong("key_show_level_dialog_time", showTime);
    }

    /**
     * 20000 is returned until a value is stored.
     */
    public Long getRechargeTime() {
        return getLong("key_recharge_time", 20000L);
    }

    public void setRechargeTime(long showRechargeTime) {
        putLong("key_recharge_time", showRechargeTime);
    }

    public void setIsShowLive(long hidden) {
        putLong("key_is_show_live", hidden);
    }

    public Long getShowFactmatchBtn() {
        return getLong("SHOW_FACTMATCH_BTN", 1L);
    }

    public void setShowFactmatchBtn(long hidden) {
        putLong("SHOW_FACTMATCH_BTN", hidden);
    }

    public boolean isVibrate() {
        return getBoolean("key_vibrate", false);
    }

    public void setVibrate(boolean vibrate) {
        putBoolean("key_vibrate", vibrate);
    }

    /*gems reported*/
    public boolean isGemsReported() {
        // setUserInfo sets this to true when the new user's gem count exceeds the cached one; a
        // drop in gems leaves it as it was.
        return getBoolean("gems_reported", false);
    }

    public void setGemsReported(boolean vip_reported) {
        putBoolean("gems_reported", vip_reported);
    }

    public int getGemsChannel() {
        return getInt("gems_channel", 0);
    }

    public void setGemsChannel(int vipChannel) {
        putInt("gems_channel", vipChannel);
    }

    /**
     * -1 is returned until a position is stored, so "nothing clicked yet" can be told apart from a
     * stored position 0.
     */
    public int getLastClickGemsPosition() {
        return getInt("key_last_click_gems_position", -1);
    }

    public void setLastClickGemsPosition(int lastClickPosition) {
        putInt("key_last_click_gems_position", lastClickPosition);
    }

    public int getLastClickVipPosition() {
        return getInt("key_last_click_vip_position", -1);
    }

    public void setLastClickVipPosition(int lastClickPosition) {
        putInt("key_last_click_vip_position", lastClickPosition);
    }

    public int getShowRate() {
        return getInt("key_show_rate", 0);
    }

    public void setShowRate(int showRate) {
        putInt("key_show_rate", showRate);
    }

    public int getShowRateVip() { return getInt("key_show_rate_vip", 0); }

    public void setShowRateVip(int showRate) {
        putInt("key_show_rate_vip", showRate);
    }

    /**
     * The key's spelling must stay as written. A corrected key would read a different entry, and
     * the stored flag would appear as the default false.
     */
    public boolean isShowRateVipBoolean() {
        return getBoolean("key_show_rate_vip_boolen", false);
    }

    public void setShowRateVipBoolean(boolean showRate) {
        putBoolean("key_show_rate_vip_boolen", showRate);
    }

    /**
     * Returns null when nothing is stored, because Gson gives null for an empty string. It also
     * returns null when fromJson throws JsonSyntaxException, after printing the stack trace. Callers must handle
     * null.
     */
    private ArrayList<String> getPayNotifyList() {
        ArrayList<String> list = null;
        try {
            // The empty default is passed on to Gson, which is why a missing entry yields null
            // here instead of an exception.
            String payNotifyStr = getString("pay_notify", "");
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds an ArrayList of String instead of losing the type to erasure.
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            list = new Gson().fromJson(payNotifyStr, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * A read-modify-write of the whole JSON list: it loads the list, appends the order if it is
     * new, and writes the full list back under pay_notify.
     */
    public void addPayNotify(String order) {
        ArrayList<String> list = getPayNotifyList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Duplicates are skipped, so adding "A" twice stores ["A"]. contains is a linear scan, and
        // no method in this class removes entries.
        if (!list.contains(order)) {
            list.add(order);
        }
        String payNotifyList = new Gson().toJson(list);
        putString("pay_notify", payNotifyList);
    }

    /**
     * Returns false when nothing is stored, when the JSON fails to parse, or when the list is
     * empty. Otherwise it is true only for an exact equals match of the order string.
     */
    public boolean isInPayNotify(String order) {
        ArrayList<String> list = getPayNotifyList();
        if (list != null && list.size() != 0) {
            return list.contains(order);
        }
        return false;
    }

    public String getStatusValue() {
        return getString("key_status_value", "");
    }

    public void setStatusValue(String statusValue) {
        putString("key_status_value", statusValue);
    }

    /**
     * "" is returned until a token is stored, so callers can test for an empty string to see
     * whether one exists.
     */
    public String getToken() {
        return getString("key_token", "");
    }

    public void setToken(String token) {
        putString("key_token", token);
    }

    public boolean isHomeState() {
        return getBoolean("key_home_state", false);
    }

    /**
     * Unlike most flags here, this one defaults to true. The first read after install is therefore
     * true until setStartAppOnlyOneHome(false) is called.
     */
    public boolean isStartAppOnlyOneHome() {
        return getBoolean("start_app_only_one_home", true);
    }

    public void setStartAppOnlyOneHome(boolean startAppOnlyOneHome) {
        putBoolean("start_app_only_one_home", startAppOnlyOneHome);
    }

    public boolean isSoundOff() {
        return getBoolean("key_sound_off", false);
    }

    public void setSoundOff(boolean soundOff) {
        putBoolean("key_sound_off", soundOff);
    }

    public String getAppflyerId() {
        return getString("key_appflyer_id", "");
    }

    public void setAppflyerId(String AppflyerId) {
        putString("key_appflyer_id", AppflyerId);
    }

    public String getCampaign() {
        return getString("key_campaign", "");
    }

    public void setCampaign(String Campaign) {
        putString("key_campaign", Campaign);
    }

    public String getMediaSource() {
        return getString("key_media_source", "");
    }

    public void setMediaSource(String MediaSource) {
        putString("key_media_source", MediaSource);
    }

    /**
     * "" until a country id is stored.
     */
    public String getCountryId() {
        return getString("country_id", "");
    }

    public void setCountryId(String countryId) {
        putString("country_id", countryId);
    }

    /**
     * "GLOBAL" is returned until a nation code is stored.
     */
    public String getNationCode() {
        return getString("key_nation_code", "GLOBAL");
    }

    public void setNationCode(String nationCode) {
        putString("key_nation_code", nationCode);
    }

    /**
     * Defaults to true until the setter stores false.
     */
    public boolean isUnlockPrivacyPicDialog() {
        return getBoolean("key_unlock_privacy_pic_dialog", true);
    }

    public void setUnlockPrivacyPicDialog(boolean isShow) {
        putBoolean("key_unlock_privacy_pic_dialog", isShow);
    }

    /**
     * Defaults to true. resetDailyAdCounters also writes true whenever the date changes, so a
     * false stored today turns back to true on the next local day that reset runs.
     */
    public boolean isNotifyDialog() {
        return getBoolean("key_notify_dialog", true);
    }

    public void setNotifyDialog(boolean isShow) {
        putBoolean("key_notify_dialog", isShow);
    }

    /**
     * Defaults to true until the setter stores false.
     */
    public boolean isGiftDialog() {
        return getBoolean("key_gift_dialog", true);
    }

    public void setGiftDialog(boolean isShow) {
        putBoolean("key_gift_dialog", isShow);
    }

    public long getMeAddEmailShow() {
        return getLong("me_add_email_show", 0);
    }

    public void setMeAddEmailShow(long meAddEmailShow) {
        putLong("me_add_email_show", meAddEmailShow);
    }

    public void setStartGuid(boolean startG) {
        putBoolean("start_guid", startG);
    }

    public boolean isStartGuid() {
        return getBoolean("start_guid", false);
    }

    /**
     * The quick-call and fast-call flags both default to false.
     */
    public boolean isShowQuickCall() {
        return getBoolean("show_quick_call", false);
    }

    public void setShowQuickCall(boolean show) {
        putBoolean("show_quick_call", show);
    }

    public boolean isShowFastCall() {
        return getBoolean("show_fast_call", false);
    }

    public void setShowFastCall(boolean show) {
        putBoolean("show_fast_call", show);
    }

    public void setShowGuid(boolean show) {
        putBoolean("show_guid", show);
    }

    public void setShowGuidHome(boolean show) {
        putBoolean("show_guid_home", show);
    }

    public boolean isShowGuidHomeLive() {
        return getBoolean("key_show_guid_home_live", false);
    }

    public void setShowGuidHomeLive(boolean show) {
        putBoolean("key_show_guid_home_live", show);
    }

    public boolean isShowGuidHomeGirl() {
        return getBoolean("key_show_guid_home_girl", false);
    }

    public boolean isShowUpdateDialog() {
        return getBoolean("key_show_update_dialog", false);
    }

    public void setShowUpdateDialog(boolean show) {
        putBoolean("key_show_update_dialog", show);
    }

    /**
     * Defaults to true, so the permission dialog flag reads as set until
     * setShowPermissionDialog(false) is called.
     */
    public boolean isShowPermissionDialog() {
        return getBoolean("key_show_permission_dialog", true);
    }

    public void setShowPermissionDialog(boolean show) {
        putBoolean("key_show_permission_dialog", show);
    }

    public boolean isPayProxyShowed() {
        return getBoolean("pay_proxy_showed", false);
    }

    /**
     * Takes no argument and stores only true; no method in this class writes false to
     * pay_proxy_showed.
     */
    public void setPayProxyShowed() {
        putBoolean("pay_proxy_showed", true);
    }

    public void setShowRateDialog(boolean show) {
        putBoolean("key_show_rate_dialog", show);
    }

    public void setLoginError(boolean error) {
        putBoolean("key_login_error", error);
    }

    // With the switch on, the guide counts as shown once the daily limit is reached or the interval has not passed yet.
    public boolean isGiftGuideShowed() {
        // With the switch on, the stored boolean gift_guide_showed is ignored. The answer comes
        // from the counter and timestamp that incrementGiftGuideToday keeps.
        if (getGiftGuideSwitch() == 1) {
            // With the default limit of 1, one show (today becomes 1) makes this true for the rest
            // of the day.
            if (getGiftGuideToday() >= getGiftGuideLimit()) {
                return true;
            }
            // Example with an interval of 1,200,000 ms: a guide shown at time T counts as shown
            // until T + 1,200,000. After that this returns false if today's count is still below
            // the limit. Before any show, the last time is 0, so the difference is the whole
            // current time and the result is false.
            return System.currentTimeMillis() - getGiftGuideLastTime() < getGiftGuideInterval();
        }
        // With the switch off, only the plain boolean is consulted; the counter and time are
        // ignored.
        return getBoolean("gift_guide_showed", false);
    }

    /**
     * Follows the same switch as isGiftGuideShowed so the write lands where the read looks. With
     * the switch on, a show is recorded through the counter; with it off, through the boolean.
     */
    public void setGiftGuideShowed(boolean showed) {
        if (showed) {
            if (getGiftGuideSwitch() == 1) {
                incrementGiftGuideToday();
            } else {
                putBoolean("gift_guide_showed", true);
            }
        } else {
            // Clearing writes the boolean even with the switch on. In that mode isGiftGuideShowed
            // ignores the boolean, so this write changes nothing there until the switch is turned
            // off. The counter stays as it is until resetGiftGuideToday.
            putBoolean("gift_guide_showed", false);
        }
    }

    public boolean isPrivatePicGuideShowed() {
        return getBoolean("private_pic_guide_showed", false);
    }

    public void setPrivatePicGuideShowed(boolean showed) {
        putBoolean("private_pic_guide_showed", showed);
    }

    public boolean isGuideVertical() {
        return getBoolean("key_guide_vertical", false);
    }

    public boolean isGuideHorizontal() {
        return getBoolean("key_guide_horizontal", false);
    }

    public boolean isGuideClick() {
        return getBoolean("key_guide_click", false);
    }

    public void setSplashHome(boolean home) {
        putBoolean("splash_home", home);
    }

    /**
     * May return null, either when nothing is stored or when parsing throws JsonSyntaxException. Unlike getTagsList,
     * no empty list is substituted.
     */
    public ArrayList<CountryInfo> getCountryList() {
        ArrayList<CountryInfo> list = null;
        try {
            String contryListStr = getString("key_country_list", "");
            Type type = new TypeToken<ArrayList<CountryInfo>>() {
            }.getType();
            list = new Gson().fromJson(contryListStr, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Serialises the whole list with Gson. Passing null stores Gson's "null" text, which
     * getCountryList reads back as null.
     */
    public void setCountryList(ArrayList<CountryInfo> list) {
        putString("key_country_list", new Gson().toJson(list));
    }

    /**
     * Returns null when nothing is stored or the JSON fails to parse; addLocationVideoFile handles
     * that by starting a new list.
     */
    public ArrayList<VideoFileInfo> getLocationVideoFileList() {
        ArrayList<VideoFileInfo> list = null;
        try {
            String videoFileStr = getString("key_location_video_file", "");
            Type type = new TypeToken<ArrayList<VideoFileInfo>>() {
            }.getType();
            list = new Gson().fromJson(videoFileStr, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void setLocationVideoFileList(ArrayList<VideoFileInfo> list) {
        putString("key_location_video_file", new Gson().toJson(list));
    }

    /**
     * Entries are appended without a duplicate check, so adding the same file twice stores it
     * twice. The whole list is serialised again and written back on every call.
     */
    public void addLocationVideoFile(VideoFileInfo videoFileInfo) {
        ArrayList<VideoFileInfo> list = getLocationVideoFileList();
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(videoFileInfo);
        setLocationVideoFileList(list);
    }

    /**
     * The set comes straight from getStringSet; addPaySdk adds to it and writes it back under the
     * same key.
     */
    public Set<String> getPaySdkList() {
        return getStringSet("key_pay_sdk_list");
    }

    public void addPaySdk(String paySdk) {
        Set<String> set = getPaySdkList();
        set.add(paySdk);
        putStringSet("key_pay_sdk_list", set);
    }

    /**
     * This default is returned until a latitude is stored.
     */
    public float getLatitude() {
        return getFloat("key_latitude", 40.077015F);
    }

    public float getLongitude() {
        return getFloat("key_longitude", 116.35585F);
    }

    /**
     * Compares the incoming user with the cached field before replacing it. Both report flags
     * therefore depend on the field having been filled by an earlier setUserInfo or getUserInfo.
     * If the field is still null, no flag is set, even when the new user is VIP or has gems.
     */
    public void setUserInfo(UserInfo newUserInfo) {
        // Only a change to VIP is reported. Cached vip 0 and new vip 1 sets vipReported, while 1
        // to 1 or 1 to 0 leaves it untouched.
        if (newUserInfo != null && this.userInfo != null && newUserInfo.getVip() == 1 && this.userInfo.getVip() != 1) {
            setVipReported(true);
        }
        // Example: cached gems 50 and new gems 80 sets gemsReported; new gems of 30 or 50 change
        // nothing.
        if (newUserInfo != null && this.userInfo != null && newUserInfo.getGems() > this.userInfo.getGems()) {
            setGemsReported(true);
        }
        // The cache is replaced before saving, so later getUserInfo calls see the new object
        // without a load. Passing null clears the field and hands null to saveObject, and the next
        // getUserInfo tries loadObject again.
        this.userInfo = newUserInfo;
        saveObject(SocialApplication.getAppContext(), "key_user_info", newUserInfo);
        if (newUserInfo != null) {
            // GemsHelper is updated only for a non-null user, and only after the save.
            GemsHelper.updateGems(newUserInfo.getGems());
        }
    }

    /**
     * Loads lazily. The first call reads key_user_info through loadObject, prints and swallows any
     * exception, and substitutes a new empty UserInfo if nothing came back. That default is cached
     * in the field but not saved, so it lasts until setUserInfo replaces it or the process ends.
     */
    public UserInfo getUserInfo() {
        if (this.userInfo == null) {
            try {
                this.userInfo = loadObject(SocialApplication.getAppContext(), "key_user_info", UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (this.userInfo == null) {
            this.userInfo = new UserInfo();
        }
        return this.userInfo;
    }

    /**
     * Only written here. Unlike the other object setters, it sets no cached field.
     */
    public void setVersionInfo(VersionInfo versionInfo) {
        saveObject(SocialApplication.getAppContext(), "key_version_info", versionInfo);
    }

    /**
     * The field is set first and then persisted, so readers in this process see the new config
     * before saveObject returns.
     */
    public void setConfigInfo(ConfigInfo configInfo) {
        this.configInfo = configInfo;
        saveObject(SocialApplication.getAppContext(), "key_config_info", configInfo);
    }

    /**
     * Follows the same lazy pattern as getUserInfo, but a load failure is also logged through
     * AdLogger under "crash" with the exception message before falling back to an empty
     * ConfigInfo.
     */
    public ConfigInfo getConfigInfo() {
        if (this.configInfo == null) {
            try {
                this.configInfo = loadObject(SocialApplication.getAppContext(), "key_config_info", ConfigInfo.class);
            } catch (Exception e) {
                AdLogger.log("crash", "ex: " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (this.configInfo == null) {
            this.configInfo = new ConfigInfo();
        }
        return this.configInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
        saveObject(SocialApplication.getAppContext(), "key_file_info", fileInfo);
    }

    /**
     * Unlike getUserInfo and getConfigInfo, there is no try/catch here. Any exception loadObject
     * throws reaches the caller, and the field stays null.
     */
    public FileInfo getFileInfo() {
        if (this.fileInfo == null) {
            this.fileInfo = loadObject(SocialApplication.getAppContext(), "key_file_info", FileInfo.class);
        }

        if (this.fileInfo == null) {
            this.fileInfo = new FileInfo();
        }

        return this.fileInfo;
    }

    /**
     * A null argument is ignored, so this method can replace the cached and stored ad config but
     * cannot clear it.
     */
    public void setAdConfig(AdConfig adConfig) {
        if (adConfig != null) {
            this.adConfig = adConfig;
            saveObject(SocialApplication.getAppContext(), "ad_config", adConfig);
        }
    }

    /**
     * On a cache miss it loads key ad_config. Only when that also yields nothing does it post the
     * fetch event and cache an empty AdConfig. Because that default stays in the field, later
     * calls find the field set and post nothing. From then on, every ad getter that checks the
     * field uses the default's values rather than its own preference key.
     */
    public AdConfig getAdConfig() {
        if (this.adConfig == null) {
            this.adConfig = loadObject(SocialApplication.getAppContext(), "ad_config", AdConfig.class);
        }
        if (this.adConfig == null) {
            // Nothing cached yet: ask for the ad config to be fetched and use defaults meanwhile.
            EventBus.getDefault().post("EVENT_FETCH_AD_CONFIG");
            this.adConfig = new AdConfig();
        }
        return this.adConfig;
    }

    /**
     * These endpoint getters return their built-in base address only while no value is stored.
     * Unlike getFeedbackUrl, they do not check for an empty stored string.
     */
    public void setUrlApi(String urlApi) {
        putString("key_url_api", urlApi);
    }

    public String getUrlApi() {
        return getString("key_url_api", "https://api.service.example/");
    }

    public void setUrlEvent(String url) {
        putString("key_url_event", url);
    }

    public String getUrlEvent() {
        return getString("key_url_event", "https://report.service.example/");
    }

    public void setUploadUrl(String url) {
        putString("key_upload", url);
    }

    public String getUploadUrl() {
        return getString("key_upload", "https://upload.service.example/");
    }

    public void setUrlIm(String urlIm) {
        putString("key_url_im", urlIm);
    }

    public String getUrlIm() {
        return getString("key_url_im", "https://sso.service.example/");
    }

    /**
     * This and the other switch setters store the raw long. The getters' defaults depend on the
     * key: 1 for gem_buy_first_charge_discount_window_switch, 0 for buy_vip_close_windows_switch.
     */
    public void setBuyGemsCloseWindowsSwitch(long switchv) {
        putLong("buy_gems_close_windows_switch", switchv);
    }

    public void setCatchFishSwitch(long switchv) {
        putLong("key_catch_fish_switch", switchv);
    }

    public long getCatchFishSwitch() {
        return getLong("key_catch_fish_switch", 0L);
    }

    public void setVipBuyGemsDialogStyle(long VipBuyGemsDialogStyle) {
        putLong("vip_buy_gems_dialog_style", VipBuyGemsDialogStyle);
    }

    public long getVipBuyGemsDialogStyle() {
        return getLong("vip_buy_gems_dialog_style", 1);
    }

    public void setGemBuyFirstChargeDiscountWindowSwitch(long switchv) {
        putLong("gem_buy_first_charge_discount_window_switch", switchv);
    }

    public Long getGemBuyFirstChargeDiscountWindowSwitch() {
        return getLong("gem_buy_first_charge_discount_window_switch", 1L);
    }

    public void setBuyVipCloseWindowsSwitch(long switchv) {
        putLong("buy_vip_close_windows_switch", switchv);
    }

    public Long getBuyVipCloseWindowsSwitch() {
        return getLong("buy_vip_close_windows_switch", 0L);
    }

    public void setBuyVipNewUserWindowsSwitch(long switchv) {
        putLong("buy_vip_new_user_windows_switch", switchv);
    }

    public Long getBuyVipNewUserWindowsSwitch() {
        return getLong("buy_vip_new_user_windows_switch", 1L);
    }

    public void setBuyVipNonMembersWindowsSwitch(long switchv) {
        putLong("buy_vip_non_members_windows_switch", switchv);
    }

    public Long getBuyVipNonMembersWindowsSwitch() {
        return getLong("buy_vip_non_members_windows_switch", 1L);
    }

    public void setBuyVipChatVideoAndGift(long switchv) {
        putLong("buy_vip_chat_video_and_gift", switchv);
    }

    public void setBuyActivityCloseWindowsSwitch(long switchv) {
        putLong("buy_activity_close_windows_switch", switchv);
    }

    public Long getBuyActivityCloseWindowsSwitch() {
        return getLong("buy_activity_close_windows_switch", 0L);
    }

    public void setDailyTaskSwitch(long limit) {
        putLong("key_daily_task_switch", limit);
    }

    public long getDailyTaskSwitch() {
        return getLong("key_daily_task_switch", 1);
    }

    public void setCallShowHangup(long limit) {
        putLong("key_call_show_hangup", limit);
    }

    public long getCallShowHangup() {
        return getLong("key_call_show_hangup", 1);
    }

    public void setShowNotifyDialogUnreadCount(long limit) {
        putLong("show_notify_dialog_unread_count", limit);
    }

    /**
     * 30 is returned until a count is stored.
     */
    public long getShowNotifyDialogUnreadCount() {
        return getLong("show_notify_dialog_unread_count", 30);
    }

    public void setRoomMusicNumLimit(long limit) {
        putLong("room_music_num_limit", limit);
    }

    public long getRoomMusicNumLimit() {
        return getLong("room_music_num_limit", 100);
    }

    public void setRoomMusicTimeLimit(long limit) {
        putLong("room_music_time_limit", limit);
    }

    public long getRoomMusicTimeLimit() {
        return getLong("room_music_time_limit", 5);
    }

    public void setRoomCountdown(long limit) {
        putLong("room_countdown", limit);
    }

    public long getRoomCountdown() {
        return getLong("room_countdown", 86400000);
    }

    public void setLiveVideoAnchorStart(long limit) {
        putLong("live_video_anchor_start", limit);
    }

    public long getLiveVideoAnchorStart() {
        return getLong("live_video_anchor_start", 0);
    }

    public void setLiveVideoInviteLimit(long limit) {
        putLong("live_video_invite_limit", limit);
    }

    public long getLiveVideoInviteLimit() {
        return getLong("live_video_invite_limit", 5);
    }

    public void setAfEventClientControl(long limit) {
        putLong("af_event_client_control", limit);
    }

    public long getAfEventClientControl() {
        return getLong("af_event_client_control", 1);
    }

    /**
     * Each increment is a read followed by a write of the value plus one. resetDailyAdCounters
     * puts this counter back to 0 on a new local day.
     */
    public void incrementLiveVideoInviteToday() {
        putLong("live_video_invite_today", getLiveVideoInviteToday() + 1);
    }

    public void resetLiveVideoInviteToday() {
        putLong("live_video_invite_today", 0);
    }

    public long getLiveVideoInviteToday() {
        return getLong("live_video_invite_today", 0);
    }

    public void setLiveVideoInviteSwitch(long inviteSwitch) {
        putLong("live_video_invite_switch", inviteSwitch);
    }

    public long getLiveVideoInviteSwitch() {
        return getLong("live_video_invite_switch", 0);
    }

    public void setLiveVideoInviteIntervalMax(long inviteIntervalMax) {
        putLong("live_video_invite_interval_max", inviteIntervalMax);
    }

    public long getLiveVideoInviteIntervalMax() {
        // The defaults are interval min 100 and max 150, and first min 30 and max 60, so in each
        // default pair the min is below the max.
        return getLong("live_video_invite_interval_max", 150);
    }

    public void setLiveVideoInviteIntervalMin(long inviteIntervalMin) {
        putLong("live_video_invite_interval_min", inviteIntervalMin);
    }

    public long getLiveVideoInviteIntervalMin() {
        return getLong("live_video_invite_interval_min", 100);
    }

    public void setLiveVideoInviteFirstMin(long inviteFirstMin) {
        putLong("live_video_invite_first_min", inviteFirstMin);
    }

    public long getLiveVideoInviteFirstMin() {
        return getLong("live_video_invite_first_min", 30);
    }

    public void setLiveVideoInviteFirstMax(long inviteFirstMax) {
        putLong("live_video_invite_first_max", inviteFirstMax);
    }

    public long getLiveVideoInviteFirstMax() {
        return getLong("live_video_invite_first_max", 60);
    }

    public void setLimitGemsStyle(long style) {
        putLong("limit_gems_style", style);
    }

    /**
     * The stored long is cast to int, which keeps only the low 32 bits: a stored 5 gives 5, while
     * 4294967297 would give 1. The other style getters below do the same.
     */
    public int getLimitGemsStyle() {
        return (int) getLong("limit_gems_style", 0);
    }

    public int getPayStyle() {
        return (int) getLong("pay_style", 0);
    }

    public void setPayStyle(long style) {
        putLong("pay_style", style);
    }

    public void setSubscriptionStyle(long style) {
        putLong("subscription_style", style);
    }

    public int getSubscriptionStyle() {
        return (int) getLong("subscription_style", 0);
    }

    public int getWalletsStyle() {
        return (int) getLong("wallets_style", 0);
    }

    public void setWalletsStyle(long style) {
        putLong("wallets_style", style);
    }

    public void setGameFruitSwitch(long fruitSwitch) {
        putLong("key_game_fruit_switch", fruitSwitch);
    }

    /**
     * The game switches both default to 0 until a value is stored.
     */
    public long getGameFruitSwitch() {
        return getLong("key_game_fruit_switch", 0);
    }

    public void setGamePlaneSwitch(long fruitSwitch) {
        putLong("key_game_plane_switch", fruitSwitch);
    }

    public long getGamePlaneSwitch() {
        return getLong("key_game_plane_switch", 0);
    }

    public void setPreloadGiftResBalance(long buLimit) {
        putLong("preload_gift_res_balance", buLimit);
    }

    public long getPreloadGiftResBalance() {
        return getLong("preload_gift_res_balance", 50);
    }

    public void setResVersionGift(String Version) {
        putString("res_version_gift", Version);
    }

    /**
     * "0.0" is returned until a gift resource version is stored.
     */
    public String getResVersionGift() {
        return getString("res_version_gift", "0.0");
    }

    public void setVideoSwitch(long videoSwitch) {
        putLong("video_switch", videoSwitch);
    }

    public long getVideoSwitch() {
        return getLong("video_switch", 0);
    }

    public void setPayProxyWitch(long buLimit) {
        putLong("pay_proxy_witch", buLimit);
    }

    public long getPayProxyWitch() {
        return getLong("pay_proxy_witch", 0);
    }

    public void setNotifyTime(long notify_time) {
        putLong("key_notify_time", notify_time);
    }

    public long getNotifyTime() {
        return getLong("key_notify_time", 0);
    }

    public void setVipSku(String vipSku) {
        putString("vip_sku", vipSku);
    }

    public String getVipSku() {
        return getString("vip_sku", "");
    }

    public void setAdInterVipRate(long buLimit) {
        putLong("ad_inter_vip_rate", buLimit);
    }

    /**
     * Follows the same source rule as getVipShowImRv: the AdConfig value when the field is cached,
     * otherwise key ad_inter_vip_rate with default 100. The matching limit defaults to 10.
     */
    public long getAdInterVipRate() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdInterVipRate();
        }
        return getLong("ad_inter_vip_rate", 100);
    }

    public void setAdInterVipLimit(long buLimit) {
        putLong("ad_inter_vip_limit", buLimit);
    }

    public long getAdInterVipLimit() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdInterVipLimit();
        }
        return getLong("ad_inter_vip_limit", 10);
    }

    /**
     * Per-day count kept beside the limit above. Callers raise it with incrementAdInterVipToday,
     * and resetDailyAdCounters clears it.
     */
    public long getAdInterVipToday() {
        return getLong("ad_inter_vip_today", 0);
    }

    public void incrementAdInterVipToday() {
        putLong("ad_inter_vip_today", getAdInterVipToday() + 1);
    }

    public void resetAdInterVipToday() {
        putLong("ad_inter_vip_today", 0);
    }

    public void setAdInterFreeGemsRate(long buLimit) {
        putLong("ad_inter_free_gems_rate", buLimit);
    }

    public long getAdInterFreeGemsRate() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdInterFreeGemsRate();
        }
        return getLong("ad_inter_free_gems_rate", 100);
    }

    public void setAdInterFreeGemsLimit(long buLimit) {
        putLong("ad_inter_free_gems_limit", buLimit);
    }

    public long getAdInterFreeGemsLimit() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdInterFreeGemsLimit();
        }
        return getLong("ad_inter_free_gems_limit", 10);
    }

    public long getAdInterFreeGemsToday() {
        return getLong("ad_inter_free_gems_today", 0);
    }

    public void incrementAdInterFreeGemsToday() {
        putLong("ad_inter_free_gems_today", getAdInterFreeGemsToday() + 1);
    }

    public void resetAdInterFreeGemsToday() {
        putLong("ad_inter_free_gems_today", 0);
    }

    public String getUpi() {
        return getString("upi", "");
    }

    public void setUpi(String upi) {
        putString("upi", upi);
    }

    public long getAdInterLuckyToday() {
        return getLong("ad_inter_lucky_today", 0);
    }

    public void incrementAdInterLuckyToday() {
        putLong("ad_inter_lucky_today", getAdInterLuckyToday() + 1);
    }

    public void resetAdInterLuckyToday() {
        putLong("ad_inter_lucky_today", 0);
    }

    public long getAdInterProfileToday() {
        return getLong("ad_inter_profile_today", 0);
    }

    public void incrementAdInterProfileToday() {
        putLong("ad_inter_profile_today", getAdInterProfileToday() + 1);
    }

    public void resetAdInterProfileToday() {
        putLong("ad_inter_profile_today", 0);
    }

    public void setAdInterUserDetailLimit(long limit) {
        putLong("ad_inter_user_detail_limit", limit);
    }

    /**
     * With no AdConfig cached, the user-detail limit defaults to 5 and its rate to 30. Those are
     * lower than the 10 and 100 used for the VIP and free-gems slots.
     */
    public long getAdInterUserDetailLimit() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdInterUserDetailLimit();
        }
        return getLong("ad_inter_user_detail_limit", 5);
    }

    public void setAdInterUserDetailRate(long rate) {
        putLong("ad_inter_user_detail_rate", rate);
    }

    public long getAdInterUserDetailRate() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdInterUserDetailRate();
        }
        return getLong("ad_inter_user_detail_rate", 30);
    }

    public long getAdInterUserDetailToday() {
        return getLong("ad_inter_user_detail_today", 0);
    }

    public void incrementAdInterUserDetailToday() {
        putLong("ad_inter_user_detail_today", getAdInterUserDetailToday() + 1);
    }

    /**
     * Resets ad_inter_user_detail_today despite its shorter name; resetDailyAdCounters calls it.
     */
    public void resetAdUserDetailToday() {
        putLong("ad_inter_user_detail_today", 0);
    }

    public long getAdInterVideoToday() {
        return getLong("ad_inter_video_today", 0);
    }

    public void incrementAdInterVideoToday() {
        putLong("ad_inter_video_today", getAdInterVideoToday() + 1);
    }

    public void resetAdInterVideoToday() {
        putLong("ad_inter_video_today", 0);
    }

    public void setAdNativeImRate(long limit) {
        putLong("ad_native_im_rate", limit);
    }

    public long getAdNativeImRate() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdNativeImRate();
        }
        return getLong("ad_native_im_rate", 100);
    }

    public void setAdNativeImWholeClickable(long limit) {
        putLong("ad_native_im_whole_clickable", limit);
    }

    /**
     * With no AdConfig cached, each whole-clickable getter (IM, nearby, profile bottom, splash)
     * defaults to 0.
     */
    public long getAdNativeImWholeClickable() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdNativeImWholeClickable();
        }
        return getLong("ad_native_im_whole_clickable", 0);
    }

    public void setAdNativeNearbyWholeClickable(long limit) {
        putLong("ad_native_nearby_whole_clickable", limit);
    }

    public long getAdNativeNearbyWholeClickable() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdNativeNearbyWholeClickable();
        }
        return getLong("ad_native_nearby_whole_clickable", 0);
    }

    public void setAdNativeProfileBottomRate(long limit) {
        putLong("ad_native_profile_bottom_rate", limit);
    }

    public long getAdNativeProfileBottomRate() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdNativeProfileBottomRate();
        }
        return getLong("ad_native_profile_bottom_rate", 100);
    }

    public void setAdNativeProfileBottomWholeClickable(long limit) {
        putLong("ad_native_profile_bottom_whole_clickable", limit);
    }

    public long getAdNativeProfileBottomWholeClickable() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdNativeProfileBottomWholeClickable();
        }
        return getLong("ad_native_profile_bottom_whole_clickable", 0);
    }

    public void setAdNativeSplashRate(long limit) {
        putLong("ad_native_splash_rate", limit);
    }

    public long getAdNativeSplashRate() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdNativeSplashRate();
        }
        return getLong("ad_native_splash_rate", 100);
    }

    public void setAdNativeSplashWholeClickable(long limit) {
        putLong("ad_native_splash_whole_clickable", limit);
    }

    public long getAdNativeSplashWholeClickable() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdNativeSplashWholeClickable();
        }
        return getLong("ad_native_splash_whole_clickable", 0);
    }

    public void setAdNativeProfileOutRate(long limit) {
        putLong("ad_native_profile_out_rate", limit);
    }

    public long getAdNativeProfileOutRate() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdNativeProfileOutRate();
        }
        return getLong("ad_native_profile_out_rate", 100);
    }

    public void setAdVideoWatchInterval(long limit) {
        putLong("ad_video_watch_interval", limit);
    }

    /**
     * 0 until a value is stored, unless an AdConfig is cached.
     */
    public long getAdVideoWatchInterval() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdVideoWatchInterval();
        }
        return getLong("ad_video_watch_interval", 0);
    }

    public void setAdProfileOutTypeSwitch(long limit) {
        putLong("ad_profile_out_type_switch", limit);
    }

    public long getAdProfileOutTypeSwitch() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getAdProfileOutTypeSwitch();
        }
        return getLong("ad_profile_out_type_switch", 0);
    }

    public void setAdNativeHotRate(long limit) {
        putLong("ad_native_hot_rate", limit);
    }

    public void setNearbyNativeBannerLimit(long limit) {
        putLong("nearby_native_banner_limit", limit);
    }

    /**
     * With no AdConfig cached, the nearby banner limit defaults to 10, its rate to 100 and its
     * show value to 0.
     */
    public long getNearbyNativeBannerLimit() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getNearbyNativeBannerLimit();
        }
        return getLong("nearby_native_banner_limit", 10);
    }

    public void setNearbyNativeBannerRate(long limit) {
        putLong("nearby_native_banner_rate", limit);
    }

    public long getNearbyNativeBannerRate() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getNearbyNativeBannerRate();
        }
        return getLong("nearby_native_banner_rate", 100);
    }

    public void setNearbyNativeBannerShow(long limit) {
        putLong("nearby_native_banner_show", limit);
    }

    public long getNearbyNativeBannerShow() {
        AdConfig adConfig = this.adConfig;
        if (adConfig != null) {
            return adConfig.getNearbyNativeBannerShow();
        }
        return getLong("nearby_native_banner_show", 0);
    }

    /**
     * resetDailyAdCounters clears this counter through resetNearbyNativeBannerToday.
     */
    public long getNearbyNativeBannerToday() {
        return getLong("nearby_native_banner_today", 0);
    }

    public void resetNearbyNativeBannerToday() {
        putLong("nearby_native_banner_today", 0);
    }

    public void setSplashBannerInfo(SplashBannerInfo splashBannerInfo) {
        this.splashBannerInfo = splashBannerInfo;
        saveObject(SocialApplication.getAppContext(), "key_splash_banner_info", splashBannerInfo);
    }

    /**
     * Uses the same lazy load as getUserInfo: exceptions are printed and swallowed, and an empty
     * SplashBannerInfo is cached when nothing loads.
     */
    public SplashBannerInfo getSplashBannerInfo() {
        if (this.splashBannerInfo == null) {
            try {
                this.splashBannerInfo = loadObject(SocialApplication.getAppContext(), "key_splash_banner_info", SplashBannerInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (this.splashBannerInfo == null) {
            this.splashBannerInfo = new SplashBannerInfo();
        }

        return this.splashBannerInfo;
    }

    public void setDescription(String Description) {
        putString("KEY_DESCRIPTION", Description);
    }

    public String getFeedbackUrl() {
        String url = getString("feedback_url", "");
        // The empty check covers both a missing key and a stored "", so setFeedbackUrl("") brings
        // back the built-in form address.
        if (TextUtils.isEmpty(url)) {
            // The built-in address carries six numbered placeholders, {0} to {5}, for callers to
            // fill.
            url = "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=pp_url&entry.1696159737={0}&entry.276393223={1}&entry.1549210806={2}&entry.485428648={3}&entry.879531967={4}&entry.314104786={5}";
        }
        return url;
    }

    public void setFeedbackUrl(String url) {
        putString("feedback_url", url);
    }

    public String getFeedBackJson() {
        // The default is a JSON object whose "result" array holds two entries, each with country,
        // skipweb and url fields: one for country "ar" and one for "all".
        return getString("feed_back_json", "{\"result\": [{ \"country\": \"ar\",\"skipweb\": 3,\"url\": \"support-ar@mail.example\"},{ \"country\": \"all\",\"skipweb\": 4,\"url\": \"https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=pp_url&entry.1696159737={0}&entry.276393223={1}&entry.1549210806={2}&entry.485428648={3}&entry.879531967={4}&entry.314104786={5}\"}]}");
    }

    public void setFeedBackJson(String url) {
        putString("feed_back_json", url);
    }

    public String getRichBackUrl() {
        String url = getString("key_rich_back_url", "");
        if (TextUtils.isEmpty(url)) {
            // The built-in address carries four placeholders, {0} to {3}, and is used whenever the
            // stored value is missing or empty.
            url = "https://docs.google.com/forms/d/e/RICH_BACK_FORM_ID/viewform?usp=pp_url&entry.1505987225={0}&entry.934082539={1}&entry.1134353969={2}&entry.123432498={3}";
        }
        return url;
    }

    public void setRichBackUrl(String url) {
        putString("key_rich_back_url", url);
    }

    public void setUpdateLink(String Link) {
        // Null or empty links are dropped, so an empty value keeps the last stored link, or the
        // built-in one if none was stored.
        if (!TextUtils.isEmpty(Link)) putString("key_update_link", Link);
    }

    public String getUpdateLink() {
        return getString("key_update_link", "https://go.onelink.me/app/ONELINK_ID");
    }

    public void setZegoRtmp(String Link) {
        putString("key_zego_rtmp", Link);
    }

    public String getZegoRtmp() {
        return getString("key_zego_rtmp", "rtmp://publish-ws.service.example/live/");
    }

    public void setAnnouncementId(int AnnouncementId) {
        putInt("ANNOUNCEMENT_ID", AnnouncementId);
    }

    public int getAnnouncementId() {
        return getInt("ANNOUNCEMENT_ID", 0);
    }

    public void setTagsList(List<TagInfo> list) {
        // Stored as a Gson JSON array. Passing null stores Gson's "null" text, which getTagsList
        // reads back as an empty list.
        putString("key_tags_list", new Gson().toJson(list));
    }

    public List<TagInfo> getTagsList() {
        ArrayList<TagInfo> list = null;
        try {
            String tagStr = getString("key_tags_list", "");
            Type type = new TypeToken<ArrayList<TagInfo>>() {
            }.getType();
            list = new Gson().fromJson(tagStr, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Callers get an empty list rather than null when nothing is stored or parsing failed with
        // JsonSyntaxException.
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public long getBonusTaskImageSend() {
        return getLong("bonus_task_image_send", 1L);
    }

    // Bonus task values are only stored when positive.
    public void setBonusTaskImageSend(long imageSend) {
        // Example: setBonusTaskImageSend(0) or a negative value leaves the previous value in
        // place, or the default 1 if none was stored.
        if (imageSend > 0L) {
            putLong("bonus_task_image_send", imageSend);
        }
    }

    public long getBonusTaskMessageReceive() {
        return getLong("bonus_task_message_receive", 5L);
    }

    public void setBonusTaskMessageReceive(long messageReceive) {
        if (messageReceive > 0L) {
            putLong("bonus_task_message_receive", messageReceive);
        }
    }

    public long getBonusTaskRewardRate() {
        return getLong("bonus_task_reward_rate", 10L);
    }

    public void setBonusTaskRewardRate(long rewardRate) {
        if (rewardRate > 0L) {
            putLong("bonus_task_reward_rate", rewardRate);
        }
    }

    // Stored in seconds, returned in milliseconds.
    public long getBonusTaskTimeLimit() {
        // Example: with nothing stored this gives 600 * 1000 = 600000; a stored 90 gives 90000.
        return getLong("bonus_task_time_limit", 600L) * 1000L;
    }

    public void setBonusTaskTimeLimit(long timeLimit) {
        if (timeLimit > 0L) {
            putLong("bonus_task_time_limit", timeLimit);
        }
    }

    public long getBonusTaskVoiceSend() {
        return getLong("bonus_task_voice_send", 1L);
    }

    public void setBonusTaskVoiceSend(long voiceSend) {
        if (voiceSend > 0L) {
            putLong("bonus_task_voice_send", voiceSend);
        }
    }

    /**
     * Stores positive values only, like the other bonus setters. This key carries the key_ prefix,
     * unlike the other bonus task keys.
     */
    public void setBonusTaskAnchorReceive(long anchorReceive) {
        if (anchorReceive > 0L) {
            putLong("key_bonus_task_anchor_receive", anchorReceive);
        }
    }

    public boolean isGooglePlayReferrer() {
        return getBoolean("google_play_referrer", false);
    }

    public void setGooglePlayReferrer(boolean googlePlayReferrer) {
        putBoolean("google_play_referrer", googlePlayReferrer);
    }

    /**
     * The day of the last reset in the "yyyy/MM/dd" form that resetDailyAdCounters writes; empty
     * when none is stored yet, so a missing key differs from today.
     */
    public String getAdInterLast() {
        return getString("ad_inter_last", "");
    }

    // Resets the daily counters once the stored day differs from today.
    public void resetDailyAdCounters() {
        // SimpleDateFormat is created per call, so no formatter instance is shared between
        // threads.
        SimpleDateFormat sdfServer = new SimpleDateFormat("yyyy/MM/dd");
        String today = sdfServer.format(new Date(System.currentTimeMillis()));
        // The day is formatted in the device's default time zone, so the reset happens at local
        // midnight, and changing the zone can move it. If no date is stored yet, getAdInterLast
        // returns "", so the first run stores today and resets the counters.
        if (TextUtils.isEmpty(today) || !today.equals(getAdInterLast())) {
            // The new date is written before the counters are cleared, so a second call later the
            // same day sees a match and does nothing.
            putString("ad_inter_last", today);
            // Clears the user-detail, VIP, free-gems, nearby banner, profile, lucky, live and
            // video interstitial counts, plus the live video invite and SayHi frequency counts.
            resetAdUserDetailToday();
            resetAdInterVipToday();
            resetAdInterFreeGemsToday();
            resetNearbyNativeBannerToday();
            resetAdInterProfileToday();
            resetAdInterLuckyToday();
            resetAdInterLiveToday();
            resetAdInterVideoToday();
            resetLiveVideoInviteToday();
            resetSayHiFrequencyToday();

            // Turns the notify dialog flag back on for each new day.
            setNotifyDialog(true);
            // The gift guide counter is reset only when that feature's switch is 1. The reset also
            // zeroes the last-shown time, so the interval check in isGiftGuideShowed starts clear.
            if (getGiftGuideSwitch() == 1) {
                resetGiftGuideToday();
            }
        }
    }

    public void resetAdInterLiveToday() {
        putLong("ad_inter_live_today", 0);
    }

    public long getAdInterLiveToday() {
        return getLong("ad_inter_live_today", 0);
    }

    public void incrementAdInterLiveToday() {
        putLong("ad_inter_live_today", getAdInterLiveToday() + 1);
    }

    public void setHotFreeGemsSwitch(long hot_free_gems_switch) {
        putLong("hot_free_gems_switch", hot_free_gems_switch);
    }

    public long getHotFreeGemsSwitch() {
        return getLong("hot_free_gems_switch", 1);
    }

    public void setHotHeaderSwitch(long hot_header_switch) {
        putLong("hot_header_switch", hot_header_switch);
    }

    public long getHotHeaderSwitch() {
        return getLong("hot_header_switch", 1);
    }

    public void resetSayHiFrequencyToday() {
        putLong("SayHi_frequency_today", 0);
    }

    public long getSayHiFrequencyToday() {
        return getLong("SayHi_frequency_today", 0);
    }

    public void incrementSayHiFrequencyToday() {
        putLong("SayHi_frequency_today", getSayHiFrequencyToday() + 1);
    }


    // Stored in milliseconds.
    public long getGiftGuideInterval() {
        // The default is 20 minutes, expressed as 1,200,000 ms.
        return getLong("gift_guide_interval", 20 * 60 * 1000);
    }

    public void setGiftGuideInterval(long gift_guide_interval) {
        // Takes minutes and stores milliseconds: setGiftGuideInterval(20) stores 1,200,000, the
        // same as the default. The long parameter makes the product a long, so large minute values
        // do not overflow int.
        putLong("gift_guide_interval", gift_guide_interval * 60 * 1000);
    }

    public void setRequestGiftInterval(long request_gift_interval) {
        // Takes seconds and stores milliseconds: 10 becomes 10,000, matching the default.
        putLong("request_gift_interval", request_gift_interval * 1000);
    }

    public long getRequestGiftInterval() {
        return getLong("request_gift_interval", 10 * 1000);
    }

    public long getGiftGuideLastTime() {
        return getLong("gift_guide_last_time", 0);
    }

    public void setGiftGuideLastTime(long limit) {
        putLong("gift_guide_last_time", limit);
    }

    public void setGiftGuideLimit(long gift_guide_limit) {
        putLong("gift_guide_limit", gift_guide_limit);
    }

    public void setGiftGuideSwitch(long gift_guide_switch) {
        putLong("gift_guide_switch", gift_guide_switch);
    }

    public long getGiftGuideLimit() {
        return getLong("gift_guide_limit", 1);
    }

    public long getGiftGuideSwitch() {
        return getLong("gift_guide_switch", 0);
    }

    /**
     * Clears both the count and the last-shown time. With the switch on and a limit of at least 1,
     * isGiftGuideShowed then returns false.
     */
    public void resetGiftGuideToday() {
        putLong("gift_guide_today", 0);
        setGiftGuideLastTime(0);
    }

    /**
     * Raises the count and stamps the current time together, since both checks in
     * isGiftGuideShowed read these two values.
     */
    public void incrementGiftGuideToday() {
        putLong("gift_guide_today", getGiftGuideToday() + 1);
        setGiftGuideLastTime(System.currentTimeMillis());
    }

    public long getGiftGuideToday() {
        return getLong("gift_guide_today", 0);
    }

    public long getRegisterAddEmailShow() {
        return getLong("register_add_email_show", 0);
    }

    public void setRegisterAddEmailShow(long show) {
        putLong("register_add_email_show", show);
    }

    public long getRegisterAddEmailSkipShow() {
        return getLong("register_add_email_skip_show", 0);
    }

    public void setRegisterAddEmailSkipShow(long show) {
        putLong("register_add_email_skip_show", show);
    }

    /** A random id made on first use and kept, sent as the device id. */
    public String getDeviceId() {
        // Created lazily and stored, so later calls return the same string. The value is a random
        // version 4 UUID in its 36-character text form. If the stored preferences are wiped, a new
        // id is made.
        String id = getString("key_device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            putString("key_device_id", id);
        }
        return id;
    }

    /** The install's attribution user type; "" until attribution stores one. */
    public String getAfUserType() {
        return getString("af_user_type", "");
    }

    /** The Play install referrer; "" until one is stored. */
    public String getInstallReferrer() {
        return getString("install_referrer", "");
    }

    /** When the hosts' notice from the config was last closed, in ms; 0 if never. */
    public long getLastNoticeTime() {
        return getLong("last_notice_time", 0);
    }

    public void setLastNoticeTime(long time) {
        putLong("last_notice_time", time);
    }

    public boolean isRatingDone() {
        return getBoolean("key_rating_done", false);
    }

    public void setRatingDone(boolean done) {
        putBoolean("key_rating_done", done);
    }

    /** True on the first call of each local day, false on the later ones. */
    public boolean isNewDay() {
        // Formats the date in the device's default time zone and keeps it under its own key,
        // key_open_day. That key is separate from ad_inter_last, so this check does not affect
        // resetDailyAdCounters.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        if (today.equals(getString("key_open_day", ""))) {
            return false;
        }
        // Writing the date here uses up the day: if two callers ask on the same day, only the
        // first gets true.
        putString("key_open_day", today);
        return true;
    }

    /** A host recommendation is due at the next launch. */
    public boolean isHostRecommendPending() {
        return getBoolean("host_recommend_pending", false);
    }

    /** The bottom bar takes the live tab's background while that tab shows. */
    public boolean isLiveTabBgEnabled() {
        return getBoolean("live_tab_bg", true);
    }

    public void setBottomBarUpdated(boolean updated) {
        putBoolean("bottom_bar_updated", updated);
    }

    /** 1 = a call's stream is also pushed to the CDN at getZegoRtmp(). */
    public long getCdnPushMode() {
        return getLong("key_cdn_push_mode", 0);
    }

    /** 1 = a call cancelled on leaving the VIP screen is reported as still having balance. */
    public long getVipCancelSwitch() {
        return getLong("key_vip_cancel_switch", 0);
    }

    /** 1 = a call cancelled on leaving the gem offer is reported as still having balance. */
    public long getGemCancelSwitch() {
        return getLong("key_gem_cancel_switch", 0);
    }

    /** Uids of the latest call partners, newest first, comma-separated. */
    public String getRecentCallers() {
        // Stored and returned as the raw string; this class does not split or check the
        // comma-separated uids.
        return getString("key_recent_callers", "");
    }

    public void setRecentCallers(String uids) {
        putString("key_recent_callers", uids);
    }
}
