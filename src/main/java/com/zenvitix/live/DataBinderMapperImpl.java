/*
 * Resolves layout ids and root-view tags into binding objects for the data binding framework that
 * calls this mapper. Each layout constant is mapped once to a dense index from 1 to 271.
 * getDataBinder turns a layout id into that index, picks one of six bindLayoutGroup methods by
 * splitting the index range into blocks of 50, and there checks the view's tag string before
 * building the binding. getLayoutId goes the other way, from a tag string to the layout constant,
 * through a HashMap built on first use. The constants, both tables and the switch cases must list
 * the same layouts with the same strings, or lookups return null or 0, or throw.
 */
package com.zenvitix.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.binding.ActivityDetailsPhotosBinding;
import com.zenvitix.live.binding.ActivityReportDetailsBinding;
import com.zenvitix.live.binding.AddQuickReplyActivtyBinding;
import com.zenvitix.live.binding.CharmersDailyFragmentBinding;
import com.zenvitix.live.binding.DetailsPhotoItemBinding;
import com.zenvitix.live.binding.DialogOnlineUserBinding;
import com.zenvitix.live.binding.DialogReportSelectBinding;
import com.zenvitix.live.binding.EditorQuickReplyActivityBinding;
import com.zenvitix.live.binding.FragmentHotBinding;
import com.zenvitix.live.binding.FragmentSubscriptionBinding;
import com.zenvitix.live.binding.ActivityAddMusicBinding;
import com.zenvitix.live.binding.GodGrilListFragmentBinding;
import com.zenvitix.live.binding.ImConvListFragmentBinding;
import com.zenvitix.live.binding.IncludeLiveConnectedBinding;
import com.zenvitix.live.binding.ItemCountryBinding;
import com.zenvitix.live.binding.ItemDialogPay2Binding;
import com.zenvitix.live.binding.ItemGodGirlLiveLayoutBinding;
import com.zenvitix.live.binding.ItemQuickMessageBinding;
import com.zenvitix.live.binding.ItemTranslateLanguageBinding;
import com.zenvitix.live.binding.PhotosExsampleDialogBinding;
import com.zenvitix.live.binding.SettingActivityBinding;
import com.zenvitix.live.binding.ActivityFactMatchBinding;
import com.zenvitix.live.binding.ActivitySayHiBinding;
import com.zenvitix.live.binding.AddQuickReplyItemBinding;
import com.zenvitix.live.binding.CharmersRankFragmentBinding;
import com.zenvitix.live.binding.DialogAuthEstimateBinding;
import com.zenvitix.live.binding.DialogPay21Binding;
import com.zenvitix.live.binding.DialogRoomTimeBinding;
import com.zenvitix.live.binding.FeedbackActivityBinding;
import com.zenvitix.live.binding.FragmentHotTabBinding;
import com.zenvitix.live.binding.FragmentWalletsDiamondsBinding;
import com.zenvitix.live.binding.ActivityAnchorTaskBinding;
import com.zenvitix.live.binding.GuideViewBinding;
import com.zenvitix.live.binding.ImDialogConvMenuBinding;
import com.zenvitix.live.binding.IncludeNativeMusicBinding;
import com.zenvitix.live.binding.ItemDailyTaskBinding;
import com.zenvitix.live.binding.ItemDialogPayBinding;
import com.zenvitix.live.binding.ItemHomeDefaultBinding;
import com.zenvitix.live.binding.ItemQuickMessageEditBinding;
import com.zenvitix.live.binding.KeepCloseDialogBinding;
import com.zenvitix.live.binding.PopupRoomCallBinding;
import com.zenvitix.live.binding.ShareSelectUsersDialogBinding;
import com.zenvitix.live.binding.ActivityFollowMeBinding;
import com.zenvitix.live.binding.ActivitySeeMeBinding;
import com.zenvitix.live.binding.AdsRewardDialogBinding;
import com.zenvitix.live.binding.CharmersWeeklyFragmentBinding;
import com.zenvitix.live.binding.DialogCommonBinding;
import com.zenvitix.live.binding.DialogPay22Binding;
import com.zenvitix.live.binding.DialogRoomTimeConfirmBinding;
import com.zenvitix.live.binding.FirstEmailActivityBinding;
import com.zenvitix.live.binding.FragmentLocationBinding;
import com.zenvitix.live.binding.FragmentWalletsGemBinding;
import com.zenvitix.live.binding.ActivityAnchorTaskRulesBinding;
import com.zenvitix.live.binding.HeaderLikeBinding;
import com.zenvitix.live.binding.ImGiftDialogBinding;
import com.zenvitix.live.binding.IncludeVideoCallingBinding;
import com.zenvitix.live.binding.ItemDefOrderBinding;
import com.zenvitix.live.binding.ItemDialogSubscription2Binding;
import com.zenvitix.live.binding.ItemHomeFullBinding;
import com.zenvitix.live.binding.ItemRankingListBinding;
import com.zenvitix.live.binding.LanguageClickActivityBinding;
import com.zenvitix.live.binding.PopupRoomSeatBinding;
import com.zenvitix.live.binding.SplashActivityBinding;
import com.zenvitix.live.binding.ActivityHomeBinding;
import com.zenvitix.live.binding.ActivitySnapVerifyBinding;
import com.zenvitix.live.binding.AnchorPlazaFragmentBinding;
import com.zenvitix.live.binding.CloseChatFragmentBinding;
import com.zenvitix.live.binding.DialogCommonLoadingBinding;
import com.zenvitix.live.binding.DialogPay23Binding;
import com.zenvitix.live.binding.DialogSetDownConfirmBinding;
import com.zenvitix.live.binding.FirstNameActivityBinding;
import com.zenvitix.live.binding.FragmentMeBinding;
import com.zenvitix.live.binding.GetCoinActivityBinding;
import com.zenvitix.live.binding.ActivityAudioCallBinding;
import com.zenvitix.live.binding.HeaderNationBinding;
import com.zenvitix.live.binding.ImGiftRequestDialogBinding;
import com.zenvitix.live.binding.IncludeVideoConnectedBinding;
import com.zenvitix.live.binding.ItemDetailsGiftBinding;
import com.zenvitix.live.binding.ItemDialogSubscriptionBinding;
import com.zenvitix.live.binding.ItemImRecommendBinding;
import com.zenvitix.live.binding.ItemRoomOnlineBinding;
import com.zenvitix.live.binding.LanguageItemBinding;
import com.zenvitix.live.binding.PublicAnchorDialogBinding;
import com.zenvitix.live.binding.SplashBannerActivityBinding;
import com.zenvitix.live.binding.ActivityAudioListBinding;
import com.zenvitix.live.binding.ActivityLimitedGems2Binding;
import com.zenvitix.live.binding.ActivityWallet1Binding;
import com.zenvitix.live.binding.AnchorVoiceHeadItemBinding;
import com.zenvitix.live.binding.CloseChatItemBinding;
import com.zenvitix.live.binding.DialogCountryBinding;
import com.zenvitix.live.binding.DialogPay2Binding;
import com.zenvitix.live.binding.DialogSicBoRecordBinding;
import com.zenvitix.live.binding.FragmentAudioDailyBinding;
import com.zenvitix.live.binding.FragmentMessageBinding;
import com.zenvitix.live.binding.GetCoinListItemBinding;
import com.zenvitix.live.binding.HeaderNationItemBinding;
import com.zenvitix.live.binding.ImInviteDialogBinding;
import com.zenvitix.live.binding.IncludeVideoPassiveCallingBinding;
import com.zenvitix.live.binding.ItemDetailsSocreBinding;
import com.zenvitix.live.binding.ItemDialogSubscriptionPay2Binding;
import com.zenvitix.live.binding.ItemLikeHeaderBinding;
import com.zenvitix.live.binding.ItemRoomOnlineUserBinding;
import com.zenvitix.live.binding.LanguageSettingActivityBinding;
import com.zenvitix.live.binding.PublicCheckDialogBinding;
import com.zenvitix.live.binding.VideoFloatLayoutBinding;
import com.zenvitix.live.binding.ActivityAudioRoomBinding;
import com.zenvitix.live.binding.ActivityLimitedGemsBinding;
import com.zenvitix.live.binding.ActivityWallet2Binding;
import com.zenvitix.live.binding.AnnouncementActivityBinding;
import com.zenvitix.live.binding.CoinActivityHeadBinding;
import com.zenvitix.live.binding.DialogGameInfoBinding;
import com.zenvitix.live.binding.DialogPayBinding;
import com.zenvitix.live.binding.DialogSigninRewardBinding;
import com.zenvitix.live.binding.FragmentBoostCompareBinding;
import com.zenvitix.live.binding.FragmentPay2Binding;
import com.zenvitix.live.binding.GiftRecordsActivityBinding;
import com.zenvitix.live.binding.HeaderSeeMeBinding;
import com.zenvitix.live.binding.ImInviteLiveVideoDialogBinding;
import com.zenvitix.live.binding.IncludeVoiceConnectedBinding;
import com.zenvitix.live.binding.ItemDetailsTagBinding;
import com.zenvitix.live.binding.ItemDialogSubscriptionPayBinding;
import com.zenvitix.live.binding.ItemLimitedGemsBinding;
import com.zenvitix.live.binding.ItemRoomPriceBinding;
import com.zenvitix.live.binding.LanguageTranslateActivityBinding;
import com.zenvitix.live.binding.QuickMessageDialogBinding;
import com.zenvitix.live.binding.ViewAnchorTaskBinding;
import com.zenvitix.live.binding.ActivityAudioRoomDiamondsBinding;
import com.zenvitix.live.binding.ActivityLiveBinding;
import com.zenvitix.live.binding.ActivityWallet3Binding;
import com.zenvitix.live.binding.AnnouncementItemBinding;
import com.zenvitix.live.binding.CoinDateActivityBinding;
import com.zenvitix.live.binding.DialogGameSelectorBinding;
import com.zenvitix.live.binding.DialogPayChannelBinding;
import com.zenvitix.live.binding.DialogSubscription1Binding;
import com.zenvitix.live.binding.FragmentBoostExampleBinding;
import com.zenvitix.live.binding.FragmentPayBinding;
import com.zenvitix.live.binding.GiftRecordsItemBinding;
import com.zenvitix.live.binding.HerosDailyFramgmentBinding;
import com.zenvitix.live.binding.ImLikeListFragmentBinding;
import com.zenvitix.live.binding.ItemAnchorDialogBinding;
import com.zenvitix.live.binding.ItemDetailsTagLinearBinding;
import com.zenvitix.live.binding.ItemExchangeBinding;
import com.zenvitix.live.binding.ItemLimitedSelectBinding;
import com.zenvitix.live.binding.ItemRoomRecordsBinding;
import com.zenvitix.live.binding.LiveFragmentBinding;
import com.zenvitix.live.binding.RankActivityBinding;
import com.zenvitix.live.binding.ViewHeartBeatCardBinding;
import com.zenvitix.live.binding.ActivityBoostBinding;
import com.zenvitix.live.binding.ActivityLivePricingBinding;
import com.zenvitix.live.binding.ActivityWalletBckBinding;
import com.zenvitix.live.binding.AudioFragmentBinding;
import com.zenvitix.live.binding.CoinListItemBinding;
import com.zenvitix.live.binding.DialogGiftAnimationBinding;
import com.zenvitix.live.binding.DialogPayGuideBinding;
import com.zenvitix.live.binding.DialogSubscription2Binding;
import com.zenvitix.live.binding.FragmentBoostImBinding;
import com.zenvitix.live.binding.FragmentQuickMessageBinding;
import com.zenvitix.live.binding.GiftRecordsListItemBinding;
import com.zenvitix.live.binding.HerosRankFragmentBinding;
import com.zenvitix.live.binding.ImPrivacyPicSendDialogBinding;
import com.zenvitix.live.binding.ItemAnchorOnlienLayoutBinding;
import com.zenvitix.live.binding.ItemDetailsTagsBinding;
import com.zenvitix.live.binding.ItemFollowBinding;
import com.zenvitix.live.binding.ItemLocationBinding;
import com.zenvitix.live.binding.ItemRoomTopicTagBinding;
import com.zenvitix.live.binding.LoginActivityBinding;
import com.zenvitix.live.binding.RankHeardBinding;
import com.zenvitix.live.binding.ViewLimitedTimeBinding;
import com.zenvitix.live.binding.ActivityBoostCancelBinding;
import com.zenvitix.live.binding.ActivityLocationBinding;
import com.zenvitix.live.binding.ActivityWalletBinding;
import com.zenvitix.live.binding.AuditDialogBinding;
import com.zenvitix.live.binding.CustemeBannedDialogBinding;
import com.zenvitix.live.binding.DialogGiftBinding;
import com.zenvitix.live.binding.DialogPayKeepBinding;
import com.zenvitix.live.binding.DialogSubscription3Binding;
import com.zenvitix.live.binding.FragmentCoinDetailBinding;
import com.zenvitix.live.binding.FragmentSelectUsersBinding;
import com.zenvitix.live.binding.GiftRecordsListUserItemBinding;
import com.zenvitix.live.binding.HerosWeeklyFragmentBinding;
import com.zenvitix.live.binding.ImPrivacyPicUnlockDialogBinding;
import com.zenvitix.live.binding.ItemAnchorPlazaLayoutBinding;
import com.zenvitix.live.binding.ItemDialogPay11Binding;
import com.zenvitix.live.binding.ItemGameInfoBinding;
import com.zenvitix.live.binding.ItemMusicAddBinding;
import com.zenvitix.live.binding.ItemSeatBinding;
import com.zenvitix.live.binding.MainAccountCommonTermsBinding;
import com.zenvitix.live.binding.RankListItemBinding;
import com.zenvitix.live.binding.VoiceFragmentBinding;
import com.zenvitix.live.binding.ActivityCallBinding;
import com.zenvitix.live.binding.ActivityMainBinding;
import com.zenvitix.live.binding.ActivityWebviewBinding;
import com.zenvitix.live.binding.AuditPhotoExsampleActivityBinding;
import com.zenvitix.live.binding.CustemeDeleteAccountDialogBinding;
import com.zenvitix.live.binding.DialogLimitedGemsBinding;
import com.zenvitix.live.binding.DialogPayProxyBinding;
import com.zenvitix.live.binding.DialogSubscriptionBinding;
import com.zenvitix.live.binding.FragmentDailyRewardsBinding;
import com.zenvitix.live.binding.FragmentSquareBinding;
import com.zenvitix.live.binding.GiftTabActivityBinding;
import com.zenvitix.live.binding.HolderNineLuckyPanelActionBinding;
import com.zenvitix.live.binding.ImVideoRewardDialogBinding;
import com.zenvitix.live.binding.ItemAnchorRichLayoutBinding;
import com.zenvitix.live.binding.ItemDialogPay12Binding;
import com.zenvitix.live.binding.ItemGameInfoSlotBinding;
import com.zenvitix.live.binding.ItemMusicSelectBinding;
import com.zenvitix.live.binding.ItemSeeHeaderBinding;
import com.zenvitix.live.binding.MeEditorActivityBinding;
import com.zenvitix.live.binding.RateHomeDialogBinding;
import com.zenvitix.live.binding.VoiceHeadItemBinding;
import com.zenvitix.live.binding.ActivityCreateRoomBinding;
import com.zenvitix.live.binding.ActivityMultipleChoiceBinding;
import com.zenvitix.live.binding.AdapterItemSigninBinding;
import com.zenvitix.live.binding.AuthEstimateItemRecyclerBinding;
import com.zenvitix.live.binding.CustemeDialogBinding;
import com.zenvitix.live.binding.DialogMusicSelectBinding;
import com.zenvitix.live.binding.DialogPermissionBinding;
import com.zenvitix.live.binding.DialogTaskLelvelBinding;
import com.zenvitix.live.binding.FragmentDailySigninBinding;
import com.zenvitix.live.binding.FragmentSquareNoVipBinding;
import com.zenvitix.live.binding.GiftToGiveFragmentBinding;
import com.zenvitix.live.binding.HolderNineLuckyPanelBinding;
import com.zenvitix.live.binding.IncludeFullDefaultBinding;
import com.zenvitix.live.binding.ItemAnchorTaskDefaultBinding;
import com.zenvitix.live.binding.ItemDialogPay21Binding;
import com.zenvitix.live.binding.ItemGameSelectorBinding;
import com.zenvitix.live.binding.ItemNativeGameBinding;
import com.zenvitix.live.binding.ItemSelectUsersBinding;
import com.zenvitix.live.binding.MessageOffActivityBinding;
import com.zenvitix.live.binding.RegisterBirthdayActiviyBinding;
import com.zenvitix.live.binding.WebViewManagerBinding;
import com.zenvitix.live.binding.ActivityDailySigninBinding;
import com.zenvitix.live.binding.ActivityOrderRecordsBinding;
import com.zenvitix.live.binding.AdapterItemTaskBannerBinding;
import com.zenvitix.live.binding.BannerHomeFullBinding;
import com.zenvitix.live.binding.CustemeDialogBottomBinding;
import com.zenvitix.live.binding.DialogNineLuckyPanelBinding;
import com.zenvitix.live.binding.DialogRecordsDialogBinding;
import com.zenvitix.live.binding.DialogUserDetailsBinding;
import com.zenvitix.live.binding.FragmentHeartBeatBinding;
import com.zenvitix.live.binding.FragmentSquareOnlineBinding;
import com.zenvitix.live.binding.GiftUserRecordsActivityBinding;
import com.zenvitix.live.binding.HomeNewLocationBinding;
import com.zenvitix.live.binding.IncludeHomeDefaultBinding;
import com.zenvitix.live.binding.ItemAnchorTaskTitleBinding;
import com.zenvitix.live.binding.ItemDialogPay22Binding;
import com.zenvitix.live.binding.ItemGiftFootBinding;
import com.zenvitix.live.binding.ItemNewCountryBinding;
import com.zenvitix.live.binding.ItemSicBoRecordBinding;
import com.zenvitix.live.binding.PhotosActivityBinding;
import com.zenvitix.live.binding.RegisterGenderActivityBinding;
import com.zenvitix.live.binding.ActivityDetailsBinding;
import com.zenvitix.live.binding.ActivityRecordsBinding;
import com.zenvitix.live.binding.AdapterItemTaskLevelBinding;
import com.zenvitix.live.binding.BaseActivityContainerBinding;
import com.zenvitix.live.binding.CustemeLanguageDialogBinding;
import com.zenvitix.live.binding.DialogNineLuckyPanelRewardBinding;
import com.zenvitix.live.binding.DialogReportBinding;
import com.zenvitix.live.binding.EditextActivityBinding;
import com.zenvitix.live.binding.FragmentHomeBinding;
import com.zenvitix.live.binding.FragmentSquareVipBinding;
import com.zenvitix.live.binding.GodGrilHeadBinding;
import com.zenvitix.live.binding.HotAnchorPlazaLayoutBinding;
import com.zenvitix.live.binding.IncludeImRecommendBinding;
import com.zenvitix.live.binding.ItemAudioAdapterLayoutBinding;
import com.zenvitix.live.binding.ItemDialogPay23Binding;
import com.zenvitix.live.binding.ItemGodGirlLayoutBinding;
import com.zenvitix.live.binding.ItemPayChannelBinding;
import com.zenvitix.live.binding.ItemSquareBinding;
import com.zenvitix.live.binding.PhotosDelDialogBinding;
import com.zenvitix.live.binding.RoomContribtionDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the framework's DataBinderMapper. All state is static and is only read after class
 * initialization, so any number of instances share the same tables, and the methods can be called
 * in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * First and smallest layout constant. The constants that follow increase in value in the order
     * they are declared, and the static block relies on that ascending order when it fills the
     * SparseIntArray.
     */
    private static final int LAYOUT_ACTIVITYADDMUSIC = 2131558428;

    /**
     * Each LAYOUT_ constant is used only as a key. It must be distinct from every other constant,
     * and it must appear both in INTERNAL_LAYOUT_ID_LOOKUP and as a value in InnerLayoutIdLookup
     * for the round trip to work.
     */
    private static final int LAYOUT_ACTIVITYANCHORTASK = 2131558429;

    private static final int LAYOUT_ACTIVITYANCHORTASKRULES = 2131558430;

    private static final int LAYOUT_ACTIVITYAUDIOCALL = 2131558431;

    private static final int LAYOUT_ACTIVITYAUDIOLIST = 2131558432;

    private static final int LAYOUT_ACTIVITYAUDIOROOM = 2131558433;

    private static final int LAYOUT_ACTIVITYAUDIOROOMDIAMONDS = 2131558434;

    private static final int LAYOUT_ACTIVITYBOOST = 2131558435;

    private static final int LAYOUT_ACTIVITYBOOSTCANCEL = 2131558436;

    private static final int LAYOUT_ACTIVITYCALL = 2131558437;

    private static final int LAYOUT_ACTIVITYCREATEROOM = 2131558438;

    private static final int LAYOUT_ACTIVITYDAILYSIGNIN = 2131558439;

    private static final int LAYOUT_ACTIVITYDETAILS = 2131558440;

    private static final int LAYOUT_ACTIVITYDETAILSPHOTOS = 2131558441;

    private static final int LAYOUT_ACTIVITYFACTMATCH = 2131558442;

    private static final int LAYOUT_ACTIVITYFOLLOWME = 2131558443;

    /**
     * Not one above the previous constant. Lookups match exact values and never compute offsets
     * between constants, so gaps in the sequence are harmless.
     */
    private static final int LAYOUT_ACTIVITYHOME = 2131558445;

    /**
     * Another jump in value. The dense indexes 17 and 18 stay consecutive regardless, because the
     * indexes are assigned in the static block, not derived from these values.
     */
    private static final int LAYOUT_ACTIVITYLIMITEDGEMS = 2131558450;

    /**
     * Maps to index 19, right after LAYOUT_ACTIVITYLIMITEDGEMS at 18; the trailing digit in the
     * name has no effect on the ordering.
     */
    private static final int LAYOUT_ACTIVITYLIMITEDGEMS2 = 2131558451;

    private static final int LAYOUT_ACTIVITYLIVE = 2131558452;

    private static final int LAYOUT_ACTIVITYLIVEPRICING = 2131558453;

    private static final int LAYOUT_ACTIVITYLOCATION = 2131558454;

    private static final int LAYOUT_ACTIVITYMAIN = 2131558455;

    private static final int LAYOUT_ACTIVITYMULTIPLECHOICE = 2131558456;

    private static final int LAYOUT_ACTIVITYORDERRECORDS = 2131558457;

    private static final int LAYOUT_ACTIVITYRECORDS = 2131558458;

    private static final int LAYOUT_ACTIVITYREPORTDETAILS = 2131558459;

    private static final int LAYOUT_ACTIVITYSAYHI = 2131558460;

    private static final int LAYOUT_ACTIVITYSEEME = 2131558461;

    /**
     * The value skips ahead here. SparseIntArray uses binary search over the stored keys, so gaps
     * cost nothing at lookup time.
     */
    private static final int LAYOUT_ACTIVITYSNAPVERIFY = 2131558463;

    /**
     * Begins the wallet run that maps to indexes 31 to 35. Only distinctness of the values
     * matters, not how close together they are.
     */
    private static final int LAYOUT_ACTIVITYWALLET = 2131558467;

    private static final int LAYOUT_ACTIVITYWALLET1 = 2131558468;

    private static final int LAYOUT_ACTIVITYWALLET2 = 2131558469;

    private static final int LAYOUT_ACTIVITYWALLET3 = 2131558470;

    private static final int LAYOUT_ACTIVITYWALLETBCK = 2131558471;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 2131558472;

    /**
     * Jumps past several values. This is the first of the entries that map to indexes 37 to 39.
     */
    private static final int LAYOUT_ADAPTERITEMSIGNIN = 2131558476;

    private static final int LAYOUT_ADAPTERITEMTASKBANNER = 2131558477;

    private static final int LAYOUT_ADAPTERITEMTASKLEVEL = 2131558478;

    private static final int LAYOUT_ADDQUICKREPLYACTIVTY = 2131558479;

    private static final int LAYOUT_ADDQUICKREPLYITEM = 2131558480;

    private static final int LAYOUT_ADSREWARDDIALOG = 2131558481;

    private static final int LAYOUT_ANCHORPLAZAFRAGMENT = 2131558482;

    /**
     * Another gap in value. Its dense index is still 44, following 43, because the static block
     * numbers the entries in order.
     */
    private static final int LAYOUT_ANCHORVOICEHEADITEM = 2131558484;

    private static final int LAYOUT_ANNOUNCEMENTACTIVITY = 2131558485;

    private static final int LAYOUT_ANNOUNCEMENTITEM = 2131558486;

    /**
     * A larger jump. The constant still maps to index 47 in the same block of fifty as its
     * neighbours.
     */
    private static final int LAYOUT_AUDIOFRAGMENT = 2131558499;

    private static final int LAYOUT_AUDITDIALOG = 2131558500;

    private static final int LAYOUT_AUDITPHOTOEXSAMPLEACTIVITY = 2131558501;

    private static final int LAYOUT_AUTHESTIMATEITEMRECYCLER = 2131558502;

    /**
     * Maps to index 51, the first index handled by bindLayoutGroup2, because (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_BANNERHOMEFULL = 2131558504;

    /**
     * A gap follows the previous constant. The value only needs to match exactly what callers pass
     * in as layoutId.
     */
    private static final int LAYOUT_BASEACTIVITYCONTAINER = 2131558518;

    /**
     * Starts the entries mapped to indexes 53 to 55. Each has its own case; no two constants share
     * an index.
     */
    private static final int LAYOUT_CHARMERSDAILYFRAGMENT = 2131558521;

    private static final int LAYOUT_CHARMERSRANKFRAGMENT = 2131558522;

    private static final int LAYOUT_CHARMERSWEEKLYFRAGMENT = 2131558523;

    private static final int LAYOUT_CLOSECHATFRAGMENT = 2131558524;

    private static final int LAYOUT_CLOSECHATITEM = 2131558525;

    private static final int LAYOUT_COINACTIVITYHEAD = 2131558526;

    private static final int LAYOUT_COINDATEACTIVITY = 2131558527;

    /**
     * Index 60. The constants around it are not consecutive in value, which has no effect on the
     * lookup.
     */
    private static final int LAYOUT_COINLISTITEM = 2131558529;

    /**
     * A wide jump in value. The index assigned to it is 61, one above the previous constant's 60.
     */
    private static final int LAYOUT_CUSTEMEBANNEDDIALOG = 2131558564;

    private static final int LAYOUT_CUSTEMEDELETEACCOUNTDIALOG = 2131558565;

    private static final int LAYOUT_CUSTEMEDIALOG = 2131558566;

    private static final int LAYOUT_CUSTEMEDIALOGBOTTOM = 2131558567;

    private static final int LAYOUT_CUSTEMELANGUAGEDIALOG = 2131558568;

    /**
     * Index 66. Gaps before it are never filled in: looking up a value in a gap returns 0 from the
     * lookup table, and getDataBinder then returns null.
     */
    private static final int LAYOUT_DETAILSPHOTOITEM = 2131558587;

    private static final int LAYOUT_DIALOGAUTHESTIMATE = 2131558588;

    private static final int LAYOUT_DIALOGCOMMON = 2131558589;

    private static final int LAYOUT_DIALOGCOMMONLOADING = 2131558590;

    /**
     * Index 70, after another gap. From here to index 105 the values run consecutively.
     */
    private static final int LAYOUT_DIALOGCOUNTRY = 2131558592;

    private static final int LAYOUT_DIALOGGAMEINFO = 2131558593;

    private static final int LAYOUT_DIALOGGAMESELECTOR = 2131558594;

    private static final int LAYOUT_DIALOGGIFT = 2131558595;

    private static final int LAYOUT_DIALOGGIFTANIMATION = 2131558596;

    private static final int LAYOUT_DIALOGLIMITEDGEMS = 2131558597;

    private static final int LAYOUT_DIALOGMUSICSELECT = 2131558598;

    private static final int LAYOUT_DIALOGNINELUCKYPANEL = 2131558599;

    private static final int LAYOUT_DIALOGNINELUCKYPANELREWARD = 2131558600;

    private static final int LAYOUT_DIALOGONLINEUSER = 2131558601;

    /**
     * Maps to index 80. Together with the entries at 81 to 84, its tag string differs from theirs
     * only in the suffix.
     */
    private static final int LAYOUT_DIALOGPAY = 2131558602;

    private static final int LAYOUT_DIALOGPAY2 = 2131558603;

    private static final int LAYOUT_DIALOGPAY21 = 2131558604;

    private static final int LAYOUT_DIALOGPAY22 = 2131558605;

    private static final int LAYOUT_DIALOGPAY23 = 2131558606;

    private static final int LAYOUT_DIALOGPAYCHANNEL = 2131558607;

    private static final int LAYOUT_DIALOGPAYGUIDE = 2131558608;

    private static final int LAYOUT_DIALOGPAYKEEP = 2131558609;

    private static final int LAYOUT_DIALOGPAYPROXY = 2131558610;

    private static final int LAYOUT_DIALOGPERMISSION = 2131558611;

    private static final int LAYOUT_DIALOGRECORDSDIALOG = 2131558612;

    private static final int LAYOUT_DIALOGREPORT = 2131558613;

    private static final int LAYOUT_DIALOGREPORTSELECT = 2131558614;

    private static final int LAYOUT_DIALOGROOMTIME = 2131558615;

    private static final int LAYOUT_DIALOGROOMTIMECONFIRM = 2131558616;

    private static final int LAYOUT_DIALOGSETDOWNCONFIRM = 2131558617;

    private static final int LAYOUT_DIALOGSICBORECORD = 2131558618;

    private static final int LAYOUT_DIALOGSIGNINREWARD = 2131558619;

    /**
     * Index 98. This constant and the next three map to indexes 98 to 101, which straddle the
     * boundary between group 2 and group 3.
     */
    private static final int LAYOUT_DIALOGSUBSCRIPTION = 2131558620;

    private static final int LAYOUT_DIALOGSUBSCRIPTION1 = 2131558621;

    /**
     * Index 100, the last index in bindLayoutGroup2, because (100 - 1) / 50 = 1.
     */
    private static final int LAYOUT_DIALOGSUBSCRIPTION2 = 2131558622;

    /**
     * Index 101, the first index in bindLayoutGroup3, because (101 - 1) / 50 = 2.
     */
    private static final int LAYOUT_DIALOGSUBSCRIPTION3 = 2131558623;

    private static final int LAYOUT_DIALOGTASKLELVEL = 2131558624;

    private static final int LAYOUT_DIALOGUSERDETAILS = 2131558625;

    private static final int LAYOUT_EDITEXTACTIVITY = 2131558626;

    private static final int LAYOUT_EDITORQUICKREPLYACTIVITY = 2131558627;

    /**
     * Jumps ahead after the consecutive run. It maps to index 106.
     */
    private static final int LAYOUT_FEEDBACKACTIVITY = 2131558643;

    private static final int LAYOUT_FIRSTEMAILACTIVITY = 2131558644;

    private static final int LAYOUT_FIRSTNAMEACTIVITY = 2131558645;

    /**
     * A small gap precedes it. Index 109 starts a consecutive run of values that lasts through
     * index 154.
     */
    private static final int LAYOUT_FRAGMENTAUDIODAILY = 2131558648;

    private static final int LAYOUT_FRAGMENTBOOSTCOMPARE = 2131558649;

    private static final int LAYOUT_FRAGMENTBOOSTEXAMPLE = 2131558650;

    private static final int LAYOUT_FRAGMENTBOOSTIM = 2131558651;

    private static final int LAYOUT_FRAGMENTCOINDETAIL = 2131558652;

    private static final int LAYOUT_FRAGMENTDAILYREWARDS = 2131558653;

    private static final int LAYOUT_FRAGMENTDAILYSIGNIN = 2131558654;

    private static final int LAYOUT_FRAGMENTHEARTBEAT = 2131558655;

    private static final int LAYOUT_FRAGMENTHOME = 2131558656;

    private static final int LAYOUT_FRAGMENTHOT = 2131558657;

    private static final int LAYOUT_FRAGMENTHOTTAB = 2131558658;

    private static final int LAYOUT_FRAGMENTLOCATION = 2131558659;

    private static final int LAYOUT_FRAGMENTME = 2131558660;

    private static final int LAYOUT_FRAGMENTMESSAGE = 2131558661;

    private static final int LAYOUT_FRAGMENTPAY = 2131558662;

    private static final int LAYOUT_FRAGMENTPAY2 = 2131558663;

    private static final int LAYOUT_FRAGMENTQUICKMESSAGE = 2131558664;

    private static final int LAYOUT_FRAGMENTSELECTUSERS = 2131558665;

    private static final int LAYOUT_FRAGMENTSQUARE = 2131558666;

    private static final int LAYOUT_FRAGMENTSQUARENOVIP = 2131558667;

    private static final int LAYOUT_FRAGMENTSQUAREONLINE = 2131558668;

    private static final int LAYOUT_FRAGMENTSQUAREVIP = 2131558669;

    private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 2131558670;

    private static final int LAYOUT_FRAGMENTWALLETSDIAMONDS = 2131558671;

    private static final int LAYOUT_FRAGMENTWALLETSGEM = 2131558672;

    private static final int LAYOUT_GETCOINACTIVITY = 2131558673;

    private static final int LAYOUT_GETCOINLISTITEM = 2131558674;

    private static final int LAYOUT_GIFTRECORDSACTIVITY = 2131558675;

    private static final int LAYOUT_GIFTRECORDSITEM = 2131558676;

    private static final int LAYOUT_GIFTRECORDSLISTITEM = 2131558677;

    private static final int LAYOUT_GIFTRECORDSLISTUSERITEM = 2131558678;

    private static final int LAYOUT_GIFTTABACTIVITY = 2131558679;

    private static final int LAYOUT_GIFTTOGIVEFRAGMENT = 2131558680;

    private static final int LAYOUT_GIFTUSERRECORDSACTIVITY = 2131558681;

    private static final int LAYOUT_GODGRILHEAD = 2131558682;

    private static final int LAYOUT_GODGRILLISTFRAGMENT = 2131558683;

    private static final int LAYOUT_GUIDEVIEW = 2131558684;

    private static final int LAYOUT_HEADERLIKE = 2131558685;

    private static final int LAYOUT_HEADERNATION = 2131558686;

    private static final int LAYOUT_HEADERNATIONITEM = 2131558687;

    private static final int LAYOUT_HEADERSEEME = 2131558688;

    /**
     * Index 150, the last index in the third group.
     */
    private static final int LAYOUT_HEROSDAILYFRAMGMENT = 2131558689;

    /**
     * Index 151 opens bindLayoutGroup4, because (151 - 1) / 50 = 3.
     */
    private static final int LAYOUT_HEROSRANKFRAGMENT = 2131558690;

    private static final int LAYOUT_HEROSWEEKLYFRAGMENT = 2131558691;

    private static final int LAYOUT_HOLDERNINELUCKYPANEL = 2131558692;

    private static final int LAYOUT_HOLDERNINELUCKYPANELACTION = 2131558693;

    /**
     * Index 155, after a one-value gap.
     */
    private static final int LAYOUT_HOMENEWLOCATION = 2131558695;

    private static final int LAYOUT_HOTANCHORPLAZALAYOUT = 2131558696;

    /**
     * A gap follows. This maps to index 157.
     */
    private static final int LAYOUT_IMCONVLISTFRAGMENT = 2131558706;

    /**
     * Index 158. Its value is not adjacent to the one before it.
     */
    private static final int LAYOUT_IMDIALOGCONVMENU = 2131558715;

    private static final int LAYOUT_IMGIFTDIALOG = 2131558716;

    /**
     * Index 160, reached after skipping one value.
     */
    private static final int LAYOUT_IMGIFTREQUESTDIALOG = 2131558718;

    /**
     * Index 161, after another jump in value.
     */
    private static final int LAYOUT_IMINVITEDIALOG = 2131558728;

    private static final int LAYOUT_IMINVITELIVEVIDEODIALOG = 2131558729;

    private static final int LAYOUT_IMLIKELISTFRAGMENT = 2131558730;

    /**
     * A wide gap before this value. The constant maps to index 164.
     */
    private static final int LAYOUT_IMPRIVACYPICSENDDIALOG = 2131558793;

    private static final int LAYOUT_IMPRIVACYPICUNLOCKDIALOG = 2131558794;

    private static final int LAYOUT_IMVIDEOREWARDDIALOG = 2131558795;

    /**
     * Index 167, which starts a short consecutive run through index 171.
     */
    private static final int LAYOUT_INCLUDEFULLDEFAULT = 2131558797;

    private static final int LAYOUT_INCLUDEHOMEDEFAULT = 2131558798;

    private static final int LAYOUT_INCLUDEIMRECOMMEND = 2131558799;

    private static final int LAYOUT_INCLUDELIVECONNECTED = 2131558800;

    private static final int LAYOUT_INCLUDENATIVEMUSIC = 2131558801;

    /**
     * Index 172. The run of consecutive values from here continues to index 201.
     */
    private static final int LAYOUT_INCLUDEVIDEOCALLING = 2131558804;

    private static final int LAYOUT_INCLUDEVIDEOCONNECTED = 2131558805;

    private static final int LAYOUT_INCLUDEVIDEOPASSIVECALLING = 2131558806;

    private static final int LAYOUT_INCLUDEVOICECONNECTED = 2131558807;

    private static final int LAYOUT_ITEMANCHORDIALOG = 2131558808;

    private static final int LAYOUT_ITEMANCHORONLIENLAYOUT = 2131558809;

    private static final int LAYOUT_ITEMANCHORPLAZALAYOUT = 2131558810;

    private static final int LAYOUT_ITEMANCHORRICHLAYOUT = 2131558811;

    private static final int LAYOUT_ITEMANCHORTASKDEFAULT = 2131558812;

    private static final int LAYOUT_ITEMANCHORTASKTITLE = 2131558813;

    private static final int LAYOUT_ITEMAUDIOADAPTERLAYOUT = 2131558814;

    private static final int LAYOUT_ITEMCOUNTRY = 2131558815;

    private static final int LAYOUT_ITEMDAILYTASK = 2131558816;

    private static final int LAYOUT_ITEMDEFORDER = 2131558817;

    private static final int LAYOUT_ITEMDETAILSGIFT = 2131558818;

    private static final int LAYOUT_ITEMDETAILSSOCRE = 2131558819;

    private static final int LAYOUT_ITEMDETAILSTAG = 2131558820;

    private static final int LAYOUT_ITEMDETAILSTAGLINEAR = 2131558821;

    private static final int LAYOUT_ITEMDETAILSTAGS = 2131558822;

    private static final int LAYOUT_ITEMDIALOGPAY = 2131558823;

    private static final int LAYOUT_ITEMDIALOGPAY11 = 2131558824;

    private static final int LAYOUT_ITEMDIALOGPAY12 = 2131558825;

    private static final int LAYOUT_ITEMDIALOGPAY2 = 2131558826;

    private static final int LAYOUT_ITEMDIALOGPAY21 = 2131558827;

    private static final int LAYOUT_ITEMDIALOGPAY22 = 2131558828;

    private static final int LAYOUT_ITEMDIALOGPAY23 = 2131558829;

    private static final int LAYOUT_ITEMDIALOGSUBSCRIPTION = 2131558830;

    private static final int LAYOUT_ITEMDIALOGSUBSCRIPTION2 = 2131558831;

    /**
     * Index 200, the last index handled by bindLayoutGroup4.
     */
    private static final int LAYOUT_ITEMDIALOGSUBSCRIPTIONPAY = 2131558832;

    /**
     * Index 201, the first index for bindLayoutGroup5, because (201 - 1) / 50 = 4.
     */
    private static final int LAYOUT_ITEMDIALOGSUBSCRIPTIONPAY2 = 2131558833;

    /**
     * Index 202, after a one-value gap.
     */
    private static final int LAYOUT_ITEMEXCHANGE = 2131558835;

    private static final int LAYOUT_ITEMFOLLOW = 2131558836;

    private static final int LAYOUT_ITEMGAMEINFO = 2131558837;

    private static final int LAYOUT_ITEMGAMEINFOSLOT = 2131558838;

    private static final int LAYOUT_ITEMGAMESELECTOR = 2131558839;

    private static final int LAYOUT_ITEMGIFTFOOT = 2131558840;

    private static final int LAYOUT_ITEMGODGIRLLAYOUT = 2131558841;

    private static final int LAYOUT_ITEMGODGIRLLIVELAYOUT = 2131558842;

    private static final int LAYOUT_ITEMHOMEDEFAULT = 2131558843;

    private static final int LAYOUT_ITEMHOMEFULL = 2131558844;

    private static final int LAYOUT_ITEMIMRECOMMEND = 2131558845;

    private static final int LAYOUT_ITEMLIKEHEADER = 2131558846;

    private static final int LAYOUT_ITEMLIMITEDGEMS = 2131558847;

    private static final int LAYOUT_ITEMLIMITEDSELECT = 2131558848;

    private static final int LAYOUT_ITEMLOCATION = 2131558849;

    private static final int LAYOUT_ITEMMUSICADD = 2131558850;

    private static final int LAYOUT_ITEMMUSICSELECT = 2131558851;

    private static final int LAYOUT_ITEMNATIVEGAME = 2131558852;

    private static final int LAYOUT_ITEMNEWCOUNTRY = 2131558853;

    private static final int LAYOUT_ITEMPAYCHANNEL = 2131558854;

    private static final int LAYOUT_ITEMQUICKMESSAGE = 2131558855;

    private static final int LAYOUT_ITEMQUICKMESSAGEEDIT = 2131558856;

    private static final int LAYOUT_ITEMRANKINGLIST = 2131558857;

    /**
     * Index 225, after a gap. The values then run consecutively up to index 240.
     */
    private static final int LAYOUT_ITEMROOMONLINE = 2131558859;

    private static final int LAYOUT_ITEMROOMONLINEUSER = 2131558860;

    private static final int LAYOUT_ITEMROOMPRICE = 2131558861;

    private static final int LAYOUT_ITEMROOMRECORDS = 2131558862;

    private static final int LAYOUT_ITEMROOMTOPICTAG = 2131558863;

    private static final int LAYOUT_ITEMSEAT = 2131558864;

    private static final int LAYOUT_ITEMSEEHEADER = 2131558865;

    private static final int LAYOUT_ITEMSELECTUSERS = 2131558866;

    private static final int LAYOUT_ITEMSICBORECORD = 2131558867;

    private static final int LAYOUT_ITEMSQUARE = 2131558868;

    private static final int LAYOUT_ITEMTRANSLATELANGUAGE = 2131558869;

    private static final int LAYOUT_KEEPCLOSEDIALOG = 2131558870;

    private static final int LAYOUT_LANGUAGECLICKACTIVITY = 2131558871;

    private static final int LAYOUT_LANGUAGEITEM = 2131558872;

    private static final int LAYOUT_LANGUAGESETTINGACTIVITY = 2131558873;

    private static final int LAYOUT_LANGUAGETRANSLATEACTIVITY = 2131558874;

    /**
     * A larger jump. This constant maps to index 241.
     */
    private static final int LAYOUT_LIVEFRAGMENT = 2131558893;

    /**
     * Index 242, after a short gap.
     */
    private static final int LAYOUT_LOGINACTIVITY = 2131558896;

    private static final int LAYOUT_MAINACCOUNTCOMMONTERMS = 2131558897;

    /**
     * Another wide gap in value. This constant maps to index 244.
     */
    private static final int LAYOUT_MEEDITORACTIVITY = 2131558946;

    /**
     * Index 245. Its value is again not adjacent to the previous one.
     */
    private static final int LAYOUT_MESSAGEOFFACTIVITY = 2131558954;

    /**
     * Index 246, after a gap.
     */
    private static final int LAYOUT_PHOTOSACTIVITY = 2131558985;

    /**
     * Index 247, after a one-value skip.
     */
    private static final int LAYOUT_PHOTOSDELDIALOG = 2131558987;

    private static final int LAYOUT_PHOTOSEXSAMPLEDIALOG = 2131558988;

    /**
     * Index 249, after a gap.
     */
    private static final int LAYOUT_POPUPROOMCALL = 2131558996;

    /**
     * Index 250, the last index handled by bindLayoutGroup5.
     */
    private static final int LAYOUT_POPUPROOMSEAT = 2131558997;

    /**
     * Index 251, the first index for bindLayoutGroup6, because (251 - 1) / 50 = 5.
     */
    private static final int LAYOUT_PUBLICANCHORDIALOG = 2131558998;

    private static final int LAYOUT_PUBLICCHECKDIALOG = 2131558999;

    private static final int LAYOUT_QUICKMESSAGEDIALOG = 2131559000;

    /**
     * Index 254, after a one-value skip.
     */
    private static final int LAYOUT_RANKACTIVITY = 2131559002;

    private static final int LAYOUT_RANKHEARD = 2131559003;

    private static final int LAYOUT_RANKLISTITEM = 2131559004;

    private static final int LAYOUT_RATEHOMEDIALOG = 2131559005;

    /**
     * Index 258. The constant's name is used here exactly as written.
     */
    private static final int LAYOUT_REGISTERBIRTHDAYACTIVIV = 2131559007;

    private static final int LAYOUT_REGISTERGENDERACTIVITY = 2131559008;

    private static final int LAYOUT_ROOMCONTRIBTIONDIALOG = 2131559009;

    /**
     * Index 261, after a gap.
     */
    private static final int LAYOUT_SETTINGACTIVITY = 2131559013;

    private static final int LAYOUT_SHARESELECTUSERSDIALOG = 2131559014;

    private static final int LAYOUT_SPLASHACTIVITY = 2131559015;

    /**
     * Index 264, after a gap.
     */
    private static final int LAYOUT_SPLASHBANNERACTIVITY = 2131559018;

    /**
     * A much larger jump in value. This constant maps to index 265.
     */
    private static final int LAYOUT_VIDEOFLOATLAYOUT = 2131559119;

    private static final int LAYOUT_VIEWANCHORTASK = 2131559120;

    /**
     * Index 267, after a gap.
     */
    private static final int LAYOUT_VIEWHEARTBEATCARD = 2131559128;

    private static final int LAYOUT_VIEWLIMITEDTIME = 2131559129;

    /**
     * Index 269, after a gap.
     */
    private static final int LAYOUT_VOICEFRAGMENT = 2131559132;

    private static final int LAYOUT_VOICEHEADITEM = 2131559133;

    /**
     * Last and largest constant, mapped to the final index 271. Its block, (271 - 1) / 50 = 5, is
     * handled by bindLayoutGroup6.
     */
    private static final int LAYOUT_WEBVIEWMANAGER = 2131559138;

    /**
     * Maps each layout constant to its dense index from 1 to 271. It is sized for all 271 entries.
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this mapper",
     * and every real index starts at 1.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(271);

    static {
        // Keys are inserted in ascending order, so each put lands after the existing keys and no
        // earlier entries have to be shifted. Index 1 is the lowest one used.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYADDMUSIC, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYANCHORTASK, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYANCHORTASKRULES, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYAUDIOCALL, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYAUDIOLIST, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYAUDIOROOM, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYAUDIOROOMDIAMONDS, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYBOOST, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYBOOSTCANCEL, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYCALL, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYCREATEROOM, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYDAILYSIGNIN, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYDETAILS, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYDETAILSPHOTOS, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYFACTMATCH, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYFOLLOWME, 16);
        // Worked example: LAYOUT_ACTIVITYHOME gets index 17, and (17 - 1) / 50 = 0 sends it to
        // bindLayoutGroup1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYHOME, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYLIMITEDGEMS, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYLIMITEDGEMS2, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYLIVE, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYLIVEPRICING, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYLOCATION, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYMAIN, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYMULTIPLECHOICE, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYORDERRECORDS, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYRECORDS, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYREPORTDETAILS, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYSAYHI, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYSEEME, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYSNAPVERIFY, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYWALLET, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYWALLET1, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYWALLET2, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYWALLET3, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYWALLETBCK, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ACTIVITYWEBVIEW, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADAPTERITEMSIGNIN, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADAPTERITEMTASKBANNER, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADAPTERITEMTASKLEVEL, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADDQUICKREPLYACTIVTY, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADDQUICKREPLYITEM, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADSREWARDDIALOG, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ANCHORPLAZAFRAGMENT, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ANCHORVOICEHEADITEM, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ANNOUNCEMENTACTIVITY, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ANNOUNCEMENTITEM, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_AUDIOFRAGMENT, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_AUDITDIALOG, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_AUDITPHOTOEXSAMPLEACTIVITY, 49);
        // Index 50 closes the first block of fifty; (50 - 1) / 50 = 0, still group 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_AUTHESTIMATEITEMRECYCLER, 50);
        // Index 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder calls
        // bindLayoutGroup2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_BANNERHOMEFULL, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_BASEACTIVITYCONTAINER, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CHARMERSDAILYFRAGMENT, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CHARMERSRANKFRAGMENT, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CHARMERSWEEKLYFRAGMENT, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CLOSECHATFRAGMENT, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CLOSECHATITEM, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_COINACTIVITYHEAD, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_COINDATEACTIVITY, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_COINLISTITEM, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CUSTEMEBANNEDDIALOG, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CUSTEMEDELETEACCOUNTDIALOG, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CUSTEMEDIALOG, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CUSTEMEDIALOGBOTTOM, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_CUSTEMELANGUAGEDIALOG, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DETAILSPHOTOITEM, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGAUTHESTIMATE, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGCOMMON, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGCOMMONLOADING, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGCOUNTRY, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGGAMEINFO, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGGAMESELECTOR, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGGIFT, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGGIFTANIMATION, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGLIMITEDGEMS, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGMUSICSELECT, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGNINELUCKYPANEL, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGNINELUCKYPANELREWARD, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGONLINEUSER, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPAY, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPAY2, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPAY21, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPAY22, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPAY23, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPAYCHANNEL, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPAYGUIDE, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPAYKEEP, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPAYPROXY, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGPERMISSION, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGRECORDSDIALOG, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGREPORT, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGREPORTSELECT, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGROOMTIME, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGROOMTIMECONFIRM, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGSETDOWNCONFIRM, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGSICBORECORD, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGSIGNINREWARD, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGSUBSCRIPTION, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGSUBSCRIPTION1, 99);
        // Index 100, the last in the second block: (100 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGSUBSCRIPTION2, 100);
        // Index 101 moves to bindLayoutGroup3, because (101 - 1) / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGSUBSCRIPTION3, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGTASKLELVEL, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_DIALOGUSERDETAILS, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_EDITEXTACTIVITY, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_EDITORQUICKREPLYACTIVITY, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FEEDBACKACTIVITY, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FIRSTEMAILACTIVITY, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FIRSTNAMEACTIVITY, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTAUDIODAILY, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTBOOSTCOMPARE, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTBOOSTEXAMPLE, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTBOOSTIM, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTCOINDETAIL, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTDAILYREWARDS, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTDAILYSIGNIN, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTHEARTBEAT, 116);
        // Worked example: LAYOUT_FRAGMENTHOME gets index 117, and (117 - 1) / 50 = 2 routes it to
        // bindLayoutGroup3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTHOME, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTHOT, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTHOTTAB, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTLOCATION, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTME, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTMESSAGE, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTPAY, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTPAY2, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTQUICKMESSAGE, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTSELECTUSERS, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTSQUARE, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTSQUARENOVIP, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTSQUAREONLINE, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTSQUAREVIP, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTSUBSCRIPTION, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTWALLETSDIAMONDS, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTWALLETSGEM, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GETCOINACTIVITY, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GETCOINLISTITEM, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GIFTRECORDSACTIVITY, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GIFTRECORDSITEM, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GIFTRECORDSLISTITEM, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GIFTRECORDSLISTUSERITEM, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GIFTTABACTIVITY, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GIFTTOGIVEFRAGMENT, 141);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GIFTUSERRECORDSACTIVITY, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GODGRILHEAD, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GODGRILLISTFRAGMENT, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_GUIDEVIEW, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HEADERLIKE, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HEADERNATION, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HEADERNATIONITEM, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HEADERSEEME, 149);
        // Index 150 ends the third block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HEROSDAILYFRAMGMENT, 150);
        // Index 151 starts bindLayoutGroup4's range, because (151 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HEROSRANKFRAGMENT, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HEROSWEEKLYFRAGMENT, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HOLDERNINELUCKYPANEL, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HOLDERNINELUCKYPANELACTION, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HOMENEWLOCATION, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HOTANCHORPLAZALAYOUT, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMCONVLISTFRAGMENT, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMDIALOGCONVMENU, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMGIFTDIALOG, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMGIFTREQUESTDIALOG, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMINVITEDIALOG, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMINVITELIVEVIDEODIALOG, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMLIKELISTFRAGMENT, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMPRIVACYPICSENDDIALOG, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMPRIVACYPICUNLOCKDIALOG, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_IMVIDEOREWARDDIALOG, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_INCLUDEFULLDEFAULT, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_INCLUDEHOMEDEFAULT, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_INCLUDEIMRECOMMEND, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_INCLUDELIVECONNECTED, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_INCLUDENATIVEMUSIC, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_INCLUDEVIDEOCALLING, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_INCLUDEVIDEOCONNECTED, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_INCLUDEVIDEOPASSIVECALLING, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_INCLUDEVOICECONNECTED, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMANCHORDIALOG, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMANCHORONLIENLAYOUT, 177);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMANCHORPLAZALAYOUT, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMANCHORRICHLAYOUT, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMANCHORTASKDEFAULT, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMANCHORTASKTITLE, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMAUDIOADAPTERLAYOUT, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMCOUNTRY, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDAILYTASK, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDEFORDER, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDETAILSGIFT, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDETAILSSOCRE, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDETAILSTAG, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDETAILSTAGLINEAR, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDETAILSTAGS, 190);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGPAY, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGPAY11, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGPAY12, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGPAY2, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGPAY21, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGPAY22, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGPAY23, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGSUBSCRIPTION, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGSUBSCRIPTION2, 199);
        // Index 200 is the top of the fourth block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGSUBSCRIPTIONPAY, 200);
        // Index 201 begins bindLayoutGroup5's range, because (201 - 1) / 50 = 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMDIALOGSUBSCRIPTIONPAY2, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMEXCHANGE, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMFOLLOW, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMGAMEINFO, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMGAMEINFOSLOT, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMGAMESELECTOR, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMGIFTFOOT, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMGODGIRLLAYOUT, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMGODGIRLLIVELAYOUT, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMHOMEDEFAULT, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMHOMEFULL, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMIMRECOMMEND, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLIKEHEADER, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLIMITEDGEMS, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLIMITEDSELECT, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMLOCATION, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMUSICADD, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMMUSICSELECT, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMNATIVEGAME, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMNEWCOUNTRY, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMPAYCHANNEL, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMQUICKMESSAGE, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMQUICKMESSAGEEDIT, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMRANKINGLIST, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMROOMONLINE, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMROOMONLINEUSER, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMROOMPRICE, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMROOMRECORDS, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMROOMTOPICTAG, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSEAT, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSEEHEADER, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSELECTUSERS, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSICBORECORD, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMSQUARE, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMTRANSLATELANGUAGE, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_KEEPCLOSEDIALOG, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_LANGUAGECLICKACTIVITY, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_LANGUAGEITEM, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_LANGUAGESETTINGACTIVITY, 239);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_LANGUAGETRANSLATEACTIVITY, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_LIVEFRAGMENT, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_LOGINACTIVITY, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_MAINACCOUNTCOMMONTERMS, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_MEEDITORACTIVITY, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_MESSAGEOFFACTIVITY, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PHOTOSACTIVITY, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PHOTOSDELDIALOG, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PHOTOSEXSAMPLEDIALOG, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_POPUPROOMCALL, 249);
        // Index 250 is the top of the fifth block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_POPUPROOMSEAT, 250);
        // Index 251 begins bindLayoutGroup6's range, because (251 - 1) / 50 = 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PUBLICANCHORDIALOG, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_PUBLICCHECKDIALOG, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_QUICKMESSAGEDIALOG, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_RANKACTIVITY, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_RANKHEARD, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_RANKLISTITEM, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_RATEHOMEDIALOG, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_REGISTERBIRTHDAYACTIVIV, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_REGISTERGENDERACTIVITY, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ROOMCONTRIBTIONDIALOG, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_SETTINGACTIVITY, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_SHARESELECTUSERSDIALOG, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_SPLASHACTIVITY, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_SPLASHBANNERACTIVITY, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_VIDEOFLOATLAYOUT, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_VIEWANCHORTASK, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_VIEWHEARTBEATCARD, 267);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_VIEWLIMITEDTIME, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_VOICEFRAGMENT, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_VOICEHEADITEM, 270);
        // Index 271, the highest one. An index from 272 to 300 would also fall into block 5 but
        // has no case there, so such an index would make getDataBinder return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_WEBVIEWMANAGER, 271);
    }

    /**
     * Lists the mappers this one depends on. The framework can then also consult the androidx
     * base-adapters mapper for layouts or ids not handled here. A new list is built on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The only dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. The layout id is turned into a dense index, the
     * index selects a block of fifty, and the matching bindLayoutGroup method checks the view's
     * tag and constructs the binding. An id not in the lookup table returns null. A known id on an
     * untagged view throws RuntimeException. A tagged view whose tag does not match throws
     * IllegalArgumentException from the group method.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // An unknown layoutId yields 0 rather than an exception, because SparseIntArray.get falls
        // back to 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 is the only value meaning "not found", since the real indexes run from 1 to 271.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known, so a view of an unknown layout is never
            // inspected.
            final Object tag = view.getTag();
            // A known layout must have a tag on its root view. A missing tag stops here with
            // RuntimeException and never reaches the group methods.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Bindings are split into groups of 50 localized ids each
            int groupIndex = (localizedLayoutId - 1) / 50;
            // Worked examples: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51
            // gives 50 / 50 = 1, and index 271 gives 270 / 50 = 5. Only 0 to 5 can occur.
            switch(groupIndex) {
                // Indexes 1 to 50.
                case 0:
                    return bindLayoutGroup1(component, view, localizedLayoutId, tag);
                // Indexes 51 to 100.
                case 1:
                    return bindLayoutGroup2(component, view, localizedLayoutId, tag);
                // Indexes 101 to 150.
                case 2:
                    return bindLayoutGroup3(component, view, localizedLayoutId, tag);
                // Indexes 151 to 200.
                case 3:
                    return bindLayoutGroup4(component, view, localizedLayoutId, tag);
                // Indexes 201 to 250.
                case 4:
                    return bindLayoutGroup5(component, view, localizedLayoutId, tag);
                // Indexes 251 to 271. This block holds 21 entries, not 50.
                case 5:
                    return bindLayoutGroup6(component, view, localizedLayoutId, tag);
            }
        }
        // Reached only when the id is unknown, since every index from 1 to 271 yields a groupIndex
        // from 0 to 5 with a case that returns or throws.
        return null;
    }

    /**
     * Overload for layouts given as several root views. A null or empty array returns null. For a
     * known layout, it only requires a tag on the first view, throwing RuntimeException if that
     * tag is missing. Every path returns null, so callers get no binding from this overload for
     * any layout listed here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // The null check comes first, so views[0] below is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same dense index used by the single-view overload, with 0 again meaning unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is examined; the tags of later elements are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for known and unknown layouts alike once the tag check passes.
        return null;
    }

    /**
     * Maps a tag string back to its layout constant. For example, "layout/activity_home_0" gives
     * LAYOUT_ACTIVITYHOME. A null or unknown tag gives 0. The first call triggers the static
     * initializer of InnerLayoutIdLookup, which builds the table.
     */
    @Override
    public int getLayoutId(String tag) {
        // Handled before the map lookup so a null tag returns 0 like any other miss.
        if (tag == null) {
            return 0;
        }
        // Accessing sKeys initializes InnerLayoutIdLookup on first use, so the 271-entry map is
        // built only when a tag lookup is needed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing is guarded: an unknown tag gives a null Integer, which becomes 0 instead of
        // throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name. The table holds only id 0, mapped to "_all", so
     * any other id returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, and the null is passed back unchanged.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Handles indexes 1 to 50, the block getDataBinder selects when (index - 1) / 50 is 0. Each
     * case compares the tag with one expected string, then either builds that layout's binding
     * from component and view or throws IllegalArgumentException quoting the received tag. A
     * mismatch never falls through to another case. The tag is an Object, so a non-String tag also
     * fails equals and throws.
     */
    private ViewDataBinding bindLayoutGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 1, the lowest: (1 - 1) / 50 = 0. LAYOUT_ACTIVITYADDMUSIC is the only key
            // mapped to it.
            case 1: {
                if ("layout/activity_add_music_0".equals(tag)) {
                    return new ActivityAddMusicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_music is invalid. Received: " + tag);
            }
            // LAYOUT_ACTIVITYANCHORTASK maps to 2. getLayoutId returns that constant for this same
            // tag, so tag, constant and index lead back to this case.
            case 2: {
                if ("layout/activity_anchor_task_0".equals(tag)) {
                    return new ActivityAnchorTaskBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_anchor_task is invalid. Received: " + tag);
            }
            // Any tag other than the expected one, including another layout's tag, throws here. No
            // other case is tried.
            case 3: {
                if ("layout/activity_anchor_task_rules_0".equals(tag)) {
                    return new ActivityAnchorTaskRulesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_anchor_task_rules is invalid. Received: " + tag);
            }
            // A new binding is created on every call that matches. Nothing is cached, so repeated
            // calls yield distinct objects.
            case 4: {
                if ("layout/activity_audio_call_0".equals(tag)) {
                    return new ActivityAudioCallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_call is invalid. Received: " + tag);
            }
            // Index 5: (5 - 1) / 50 = 0. A non-String tag, such as an Integer, fails equals and
            // throws.
            case 5: {
                if ("layout/activity_audio_list_0".equals(tag)) {
                    return new ActivityAudioListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
            }
            // Changing this string without also changing the InnerLayoutIdLookup key for
            // LAYOUT_ACTIVITYAUDIOROOM would let getLayoutId succeed while this case throws.
            case 6: {
                if ("layout/activity_audio_room_0".equals(tag)) {
                    return new ActivityAudioRoomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_room is invalid. Received: " + tag);
            }
            // LAYOUT_ACTIVITYAUDIOROOMDIAMONDS maps to index 7. Its expected string differs from
            // index 6's only by the inserted segment, and equals compares the whole string.
            case 7: {
                if ("layout/activity_audio_room_diamonds_0".equals(tag)) {
                    return new ActivityAudioRoomDiamondsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_room_diamonds is invalid. Received: " + tag);
            }
            // Index 8. The exception message concatenates the received tag, so the rejected value
            // appears in the error.
            case 8: {
                if ("layout/activity_boost_0".equals(tag)) {
                    return new ActivityBoostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_boost is invalid. Received: " + tag);
            }
            // Index 9: (9 - 1) / 50 = 0. Only an exact, case-sensitive string match builds the
            // binding.
            case 9: {
                if ("layout/activity_boost_cancel_0".equals(tag)) {
                    return new ActivityBoostCancelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_boost_cancel is invalid. Received: " + tag);
            }
            // LAYOUT_ACTIVITYCALL maps to 10. getLayoutId on this tag returns that constant, which
            // leads back here.
            case 10: {
                if ("layout/activity_call_0".equals(tag)) {
                    return new ActivityCallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
            }
            // Index 11. The tag comparison puts the constant string first, so it calls equals on a
            // literal rather than on the tag.
            case 11: {
                if ("layout/activity_create_room_0".equals(tag)) {
                    return new ActivityCreateRoomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
            }
            // A mismatch throws IllegalArgumentException rather than returning null, so a wrong
            // tag is never mistaken for an unknown layout.
            case 12: {
                if ("layout/activity_daily_signin_0".equals(tag)) {
                    return new ActivityDailySigninBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_daily_signin is invalid. Received: " + tag);
            }
            // Index 13. Its expected string is a prefix-related neighbour of index 14's, but
            // equals requires the full string, so neither can match the other.
            case 13: {
                if ("layout/activity_details_0".equals(tag)) {
                    return new ActivityDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
            }
            // Index 14: (14 - 1) / 50 = 0. LAYOUT_ACTIVITYDETAILSPHOTOS is its only key.
            case 14: {
                if ("layout/activity_details_photos_0".equals(tag)) {
                    return new ActivityDetailsPhotosBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_details_photos is invalid. Received: " + tag);
            }
            // Each match returns a freshly constructed binding that receives the caller's
            // component and view unchanged.
            case 15: {
                if ("layout/activity_fact_match_0".equals(tag)) {
                    return new ActivityFactMatchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fact_match is invalid. Received: " + tag);
            }
            // Index 16. A mismatched tag throws with the received value in the message.
            case 16: {
                if ("layout/activity_follow_me_0".equals(tag)) {
                    return new ActivityFollowMeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow_me is invalid. Received: " + tag);
            }
            // Index 17, reached from LAYOUT_ACTIVITYHOME: (17 - 1) / 50 = 0.
            case 17: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ActivityHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            // Index 18 and index 19 differ in their expected strings only by the trailing digit
            // before the suffix. Each checks its own string exactly.
            case 18: {
                if ("layout/activity_limited_gems_0".equals(tag)) {
                    return new ActivityLimitedGemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_limited_gems is invalid. Received: " + tag);
            }
            // LAYOUT_ACTIVITYLIMITEDGEMS2 maps to 19. getLayoutId returns it for this tag.
            case 19: {
                if ("layout/activity_limited_gems2_0".equals(tag)) {
                    return new ActivityLimitedGems2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_limited_gems2 is invalid. Received: " + tag);
            }
            // Index 20. A non-matching tag throws; nothing here returns null.
            case 20: {
                if ("layout/activity_live_0".equals(tag)) {
                    return new ActivityLiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
            }
            // Index 21: (21 - 1) / 50 = 0. The matching string is the only one that builds.
            case 21: {
                if ("layout/activity_live_pricing_0".equals(tag)) {
                    return new ActivityLivePricingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_pricing is invalid. Received: " + tag);
            }
            // Editing this string requires the same edit in InnerLayoutIdLookup, or the round trip
            // from tag to layout breaks.
            case 22: {
                if ("layout/activity_location_0".equals(tag)) {
                    return new ActivityLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
            }
            // Index 23, mapped from LAYOUT_ACTIVITYMAIN only.
            case 23: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Index 24. A fresh binding is built per call; no instance is reused.
            case 24: {
                if ("layout/activity_multiple_choice_0".equals(tag)) {
                    return new ActivityMultipleChoiceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_multiple_choice is invalid. Received: " + tag);
            }
            // Index 25: (25 - 1) / 50 = 0. A tag from any other layout throws here.
            case 25: {
                if ("layout/activity_order_records_0".equals(tag)) {
                    return new ActivityOrderRecordsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_records is invalid. Received: " + tag);
            }
            // LAYOUT_ACTIVITYRECORDS maps to 26. The same tag resolves back to it in getLayoutId.
            case 26: {
                if ("layout/activity_records_0".equals(tag)) {
                    return new ActivityRecordsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_records is invalid. Received: " + tag);
            }
            // Index 27. The exception names the layout this case expected and the tag actually
            // found.
            case 27: {
                if ("layout/activity_report_details_0".equals(tag)) {
                    return new ActivityReportDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_details is invalid. Received: " + tag);
            }
            // Index 28. A non-String tag object always fails the equals test.
            case 28: {
                if ("layout/activity_say_hi_0".equals(tag)) {
                    return new ActivitySayHiBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_say_hi is invalid. Received: " + tag);
            }
            // Index 29: (29 - 1) / 50 = 0. Only its own string is accepted.
            case 29: {
                if ("layout/activity_see_me_0".equals(tag)) {
                    return new ActivitySeeMeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_see_me is invalid. Received: " + tag);
            }
            // LAYOUT_ACTIVITYSNAPVERIFY maps to 30. The gap before its constant does not affect
            // this index.
            case 30: {
                if ("layout/activity_snap_verify_0".equals(tag)) {
                    return new ActivitySnapVerifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_snap_verify is invalid. Received: " + tag);
            }
            // Index 31 begins the wallet entries 31 to 35. Each checks a different full string.
            case 31: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new ActivityWalletBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            // Index 32. A tag belonging to index 31 fails here because equals compares the entire
            // string.
            case 32: {
                if ("layout/activity_wallet1_0".equals(tag)) {
                    return new ActivityWallet1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet1 is invalid. Received: " + tag);
            }
            // Index 33: (33 - 1) / 50 = 0. A mismatch throws.
            case 33: {
                if ("layout/activity_wallet2_0".equals(tag)) {
                    return new ActivityWallet2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet2 is invalid. Received: " + tag);
            }
            // Index 34. getLayoutId maps this tag to LAYOUT_ACTIVITYWALLET3, which comes back
            // here.
            case 34: {
                if ("layout/activity_wallet3_0".equals(tag)) {
                    return new ActivityWallet3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet3 is invalid. Received: " + tag);
            }
            // Index 35. Its expected string is kept in step with the key in InnerLayoutIdLookup.
            case 35: {
                if ("layout/activity_wallet_bck_0".equals(tag)) {
                    return new ActivityWalletBckBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_bck is invalid. Received: " + tag);
            }
            // Index 36. A new binding object is constructed for each matching call.
            case 36: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            // Index 37: (37 - 1) / 50 = 0. LAYOUT_ADAPTERITEMSIGNIN is the only key mapped here.
            case 37: {
                if ("layout/adapter_item_signin_0".equals(tag)) {
                    return new AdapterItemSigninBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_signin is invalid. Received: " + tag);
            }
            // Index 38. Any other tag throws with the received value quoted.
            case 38: {
                if ("layout/adapter_item_task_banner_0".equals(tag)) {
                    return new AdapterItemTaskBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_task_banner is invalid. Received: " + tag);
            }
            // Index 39. A non-String tag fails equals and throws.
            case 39: {
                if ("layout/adapter_item_task_level_0".equals(tag)) {
                    return new AdapterItemTaskLevelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_task_level is invalid. Received: " + tag);
            }
            // LAYOUT_ADDQUICKREPLYACTIVTY maps to 40. The string is matched exactly as written.
            case 40: {
                if ("layout/add_quick_reply_activty_0".equals(tag)) {
                    return new AddQuickReplyActivtyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_quick_reply_activty is invalid. Received: " + tag);
            }
            // Index 41: (41 - 1) / 50 = 0. Only the exact string builds the binding.
            case 41: {
                if ("layout/add_quick_reply_item_0".equals(tag)) {
                    return new AddQuickReplyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_quick_reply_item is invalid. Received: " + tag);
            }
            // Index 42. A wrong tag throws rather than returning null.
            case 42: {
                if ("layout/ads_reward_dialog_0".equals(tag)) {
                    return new AdsRewardDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for ads_reward_dialog is invalid. Received: " + tag);
            }
            // Index 43. getLayoutId returns LAYOUT_ANCHORPLAZAFRAGMENT for this tag, which leads
            // back here.
            case 43: {
                if ("layout/anchor_plaza_fragment_0".equals(tag)) {
                    return new AnchorPlazaFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for anchor_plaza_fragment is invalid. Received: " + tag);
            }
            // Index 44. Changing this string means changing the matching key in
            // InnerLayoutIdLookup too.
            case 44: {
                if ("layout/anchor_voice_head_item_0".equals(tag)) {
                    return new AnchorVoiceHeadItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for anchor_voice_head_item is invalid. Received: " + tag);
            }
            // Index 45: (45 - 1) / 50 = 0. A fresh binding is returned on each match.
            case 45: {
                if ("layout/announcement_activity_0".equals(tag)) {
                    return new AnnouncementActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for announcement_activity is invalid. Received: " + tag);
            }
            // Index 46. The exception message includes the received tag.
            case 46: {
                if ("layout/announcement_item_0".equals(tag)) {
                    return new AnnouncementItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for announcement_item is invalid. Received: " + tag);
            }
            // Index 47, mapped from LAYOUT_AUDIOFRAGMENT after a jump in constant value.
            case 47: {
                if ("layout/audio_fragment_0".equals(tag)) {
                    return new AudioFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for audio_fragment is invalid. Received: " + tag);
            }
            // Index 48: (48 - 1) / 50 = 0. A non-matching tag throws.
            case 48: {
                if ("layout/audit_dialog_0".equals(tag)) {
                    return new AuditDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for audit_dialog is invalid. Received: " + tag);
            }
            // Index 49. The string, including its spelling, must match the tag exactly.
            case 49: {
                if ("layout/audit_photo_exsample_activity_0".equals(tag)) {
                    return new AuditPhotoExsampleActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for audit_photo_exsample_activity is invalid. Received: " + tag);
            }
            // Index 50, the last in this block: (50 - 1) / 50 = 0, while 51 would give 1.
            case 50: {
                if ("layout/auth_estimate_item_recycler_0".equals(tag)) {
                    return new AuthEstimateItemRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for auth_estimate_item_recycler is invalid. Received: " + tag);
            }
        }
        // Unreachable from getDataBinder, which calls this method only for indexes 1 to 50, all
        // covered above. The null would otherwise pass straight back to the caller.
        return null;
    }

    /**
     * Handles indexes 51 to 100, chosen when (index - 1) / 50 is 1. Each case accepts exactly one
     * tag string, builds a new binding from component and view, and otherwise throws
     * IllegalArgumentException naming the tag it received.
     */
    private ViewDataBinding bindLayoutGroup2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 51, the first here: (51 - 1) / 50 = 1. LAYOUT_BANNERHOMEFULL is its only key.
            case 51: {
                if ("layout/banner_home_full_0".equals(tag)) {
                    return new BannerHomeFullBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_home_full is invalid. Received: " + tag);
            }
            // Index 52. A mismatched tag throws instead of falling through.
            case 52: {
                if ("layout/base_activity_container_0".equals(tag)) {
                    return new BaseActivityContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for base_activity_container is invalid. Received: " + tag);
            }
            // LAYOUT_CHARMERSDAILYFRAGMENT maps to 53. getLayoutId returns it for this tag.
            case 53: {
                if ("layout/charmers_daily_fragment_0".equals(tag)) {
                    return new CharmersDailyFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for charmers_daily_fragment is invalid. Received: " + tag);
            }
            // Index 54: (54 - 1) / 50 = 1. A non-String tag always fails equals.
            case 54: {
                if ("layout/charmers_rank_fragment_0".equals(tag)) {
                    return new CharmersRankFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for charmers_rank_fragment is invalid. Received: " + tag);
            }
            // Index 55. A fresh binding is constructed per call.
            case 55: {
                if ("layout/charmers_weekly_fragment_0".equals(tag)) {
                    return new CharmersWeeklyFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for charmers_weekly_fragment is invalid. Received: " + tag);
            }
            // Index 56. Only the complete string matches; index 57's string is not accepted here.
            case 56: {
                if ("layout/close_chat_fragment_0".equals(tag)) {
                    return new CloseChatFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for close_chat_fragment is invalid. Received: " + tag);
            }
            // Index 57: (57 - 1) / 50 = 1. A wrong tag is reported with its value in the message.
            case 57: {
                if ("layout/close_chat_item_0".equals(tag)) {
                    return new CloseChatItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for close_chat_item is invalid. Received: " + tag);
            }
            // Index 58. The string stays in step with the InnerLayoutIdLookup key for
            // LAYOUT_COINACTIVITYHEAD.
            case 58: {
                if ("layout/coin_activity_head_0".equals(tag)) {
                    return new CoinActivityHeadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for coin_activity_head is invalid. Received: " + tag);
            }
            // Index 59. Any other tag throws IllegalArgumentException.
            case 59: {
                if ("layout/coin_date_activity_0".equals(tag)) {
                    return new CoinDateActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for coin_date_activity is invalid. Received: " + tag);
            }
            // Index 60, mapped from LAYOUT_COINLISTITEM: (60 - 1) / 50 = 1.
            case 60: {
                if ("layout/coin_list_item_0".equals(tag)) {
                    return new CoinListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for coin_list_item is invalid. Received: " + tag);
            }
            // Index 61. The string is matched exactly as written.
            case 61: {
                if ("layout/custeme_banned_dialog_0".equals(tag)) {
                    return new CustemeBannedDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custeme_banned_dialog is invalid. Received: " + tag);
            }
            // Index 62. getLayoutId maps this tag to LAYOUT_CUSTEMEDELETEACCOUNTDIALOG, which
            // comes back here.
            case 62: {
                if ("layout/custeme_delete_account_dialog_0".equals(tag)) {
                    return new CustemeDeleteAccountDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custeme_delete_account_dialog is invalid. Received: " + tag);
            }
            // Index 63: (63 - 1) / 50 = 1. Index 64's tag starts with this one's base name but
            // still fails the equals test here.
            case 63: {
                if ("layout/custeme_dialog_0".equals(tag)) {
                    return new CustemeDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custeme_dialog is invalid. Received: " + tag);
            }
            // Index 64. A new binding is returned on each match.
            case 64: {
                if ("layout/custeme_dialog_bottom_0".equals(tag)) {
                    return new CustemeDialogBottomBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custeme_dialog_bottom is invalid. Received: " + tag);
            }
            // Index 65. A non-matching tag throws with the received value quoted.
            case 65: {
                if ("layout/custeme_language_dialog_0".equals(tag)) {
                    return new CustemeLanguageDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custeme_language_dialog is invalid. Received: " + tag);
            }
            // Index 66: (66 - 1) / 50 = 1. LAYOUT_DETAILSPHOTOITEM is its only key.
            case 66: {
                if ("layout/details_photo_item_0".equals(tag)) {
                    return new DetailsPhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for details_photo_item is invalid. Received: " + tag);
            }
            // Index 67. A non-String tag object fails and throws.
            case 67: {
                if ("layout/dialog_auth_estimate_0".equals(tag)) {
                    return new DialogAuthEstimateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_auth_estimate is invalid. Received: " + tag);
            }
            // Index 68. Only its exact string matches; index 69's longer string does not.
            case 68: {
                if ("layout/dialog_common_0".equals(tag)) {
                    return new DialogCommonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
            }
            // Index 69: (69 - 1) / 50 = 1. A mismatch throws rather than returning null.
            case 69: {
                if ("layout/dialog_common_loading_0".equals(tag)) {
                    return new DialogCommonLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_common_loading is invalid. Received: " + tag);
            }
            // Index 70. Editing this string requires the same edit in InnerLayoutIdLookup.
            case 70: {
                if ("layout/dialog_country_0".equals(tag)) {
                    return new DialogCountryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
            }
            // Index 71. A fresh binding is created for the given view.
            case 71: {
                if ("layout/dialog_game_info_0".equals(tag)) {
                    return new DialogGameInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_info is invalid. Received: " + tag);
            }
            // Index 72: (72 - 1) / 50 = 1. Any other tag throws.
            case 72: {
                if ("layout/dialog_game_selector_0".equals(tag)) {
                    return new DialogGameSelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_game_selector is invalid. Received: " + tag);
            }
            // Index 73. getLayoutId returns LAYOUT_DIALOGGIFT for this tag, which leads back here.
            case 73: {
                if ("layout/dialog_gift_0".equals(tag)) {
                    return new DialogGiftBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
            }
            // Index 74. The exception message carries the received tag.
            case 74: {
                if ("layout/dialog_gift_animation_0".equals(tag)) {
                    return new DialogGiftAnimationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_gift_animation is invalid. Received: " + tag);
            }
            // Index 75: (75 - 1) / 50 = 1. Only the exact string builds the binding.
            case 75: {
                if ("layout/dialog_limited_gems_0".equals(tag)) {
                    return new DialogLimitedGemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_limited_gems is invalid. Received: " + tag);
            }
            // Index 76. A wrong tag is rejected, not ignored.
            case 76: {
                if ("layout/dialog_music_select_0".equals(tag)) {
                    return new DialogMusicSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_music_select is invalid. Received: " + tag);
            }
            // Index 77. Index 78's string extends this one, but full-string equality keeps them
            // apart.
            case 77: {
                if ("layout/dialog_nine_lucky_panel_0".equals(tag)) {
                    return new DialogNineLuckyPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_nine_lucky_panel is invalid. Received: " + tag);
            }
            // Index 78: (78 - 1) / 50 = 1. A non-String tag fails equals.
            case 78: {
                if ("layout/dialog_nine_lucky_panel_reward_0".equals(tag)) {
                    return new DialogNineLuckyPanelRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_nine_lucky_panel_reward is invalid. Received: " + tag);
            }
            // Index 79. A new binding is built on each matching call.
            case 79: {
                if ("layout/dialog_online_user_0".equals(tag)) {
                    return new DialogOnlineUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_online_user is invalid. Received: " + tag);
            }
            // Index 80 starts the run of entries 80 to 88 whose strings share a common base name.
            // Each case checks its full string.
            case 80: {
                if ("layout/dialog_pay_0".equals(tag)) {
                    return new DialogPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
            }
            // Index 81: (81 - 1) / 50 = 1. A tag meant for index 82 fails here.
            case 81: {
                if ("layout/dialog_pay2_0".equals(tag)) {
                    return new DialogPay2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay2 is invalid. Received: " + tag);
            }
            // Index 82. getLayoutId maps this tag to LAYOUT_DIALOGPAY21.
            case 82: {
                if ("layout/dialog_pay21_0".equals(tag)) {
                    return new DialogPay21Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay21 is invalid. Received: " + tag);
            }
            // Index 83. A mismatch throws with the received value.
            case 83: {
                if ("layout/dialog_pay22_0".equals(tag)) {
                    return new DialogPay22Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay22 is invalid. Received: " + tag);
            }
            // Index 84: (84 - 1) / 50 = 1. Only this exact string is accepted.
            case 84: {
                if ("layout/dialog_pay23_0".equals(tag)) {
                    return new DialogPay23Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay23 is invalid. Received: " + tag);
            }
            // Index 85. A fresh binding is returned per call.
            case 85: {
                if ("layout/dialog_pay_channel_0".equals(tag)) {
                    return new DialogPayChannelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_channel is invalid. Received: " + tag);
            }
            // Index 86. Any other tag throws IllegalArgumentException.
            case 86: {
                if ("layout/dialog_pay_guide_0".equals(tag)) {
                    return new DialogPayGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_guide is invalid. Received: " + tag);
            }
            // Index 87: (87 - 1) / 50 = 1. The string stays in step with its InnerLayoutIdLookup
            // key.
            case 87: {
                if ("layout/dialog_pay_keep_0".equals(tag)) {
                    return new DialogPayKeepBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_keep is invalid. Received: " + tag);
            }
            // Index 88. A non-String tag fails equals.
            case 88: {
                if ("layout/dialog_pay_proxy_0".equals(tag)) {
                    return new DialogPayProxyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay_proxy is invalid. Received: " + tag);
            }
            // Index 89. A wrong tag is reported rather than treated as unknown.
            case 89: {
                if ("layout/dialog_permission_0".equals(tag)) {
                    return new DialogPermissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
            }
            // Index 90: (90 - 1) / 50 = 1. LAYOUT_DIALOGRECORDSDIALOG is its only key.
            case 90: {
                if ("layout/dialog_records_dialog_0".equals(tag)) {
                    return new DialogRecordsDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_records_dialog is invalid. Received: " + tag);
            }
            // Index 91. Index 92's longer string does not match here.
            case 91: {
                if ("layout/dialog_report_0".equals(tag)) {
                    return new DialogReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
            }
            // Index 92. A new binding is constructed on each match.
            case 92: {
                if ("layout/dialog_report_select_0".equals(tag)) {
                    return new DialogReportSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_report_select is invalid. Received: " + tag);
            }
            // Index 93: (93 - 1) / 50 = 1. A mismatch throws.
            case 93: {
                if ("layout/dialog_room_time_0".equals(tag)) {
                    return new DialogRoomTimeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_time is invalid. Received: " + tag);
            }
            // Index 94. getLayoutId returns LAYOUT_DIALOGROOMTIMECONFIRM for this tag.
            case 94: {
                if ("layout/dialog_room_time_confirm_0".equals(tag)) {
                    return new DialogRoomTimeConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_time_confirm is invalid. Received: " + tag);
            }
            // Index 95. The exception quotes the received tag.
            case 95: {
                if ("layout/dialog_set_down_confirm_0".equals(tag)) {
                    return new DialogSetDownConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_set_down_confirm is invalid. Received: " + tag);
            }
            // Index 96: (96 - 1) / 50 = 1. Only the exact string builds the binding.
            case 96: {
                if ("layout/dialog_sic_bo_record_0".equals(tag)) {
                    return new DialogSicBoRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sic_bo_record is invalid. Received: " + tag);
            }
            // Index 97. Any other tag throws.
            case 97: {
                if ("layout/dialog_signin_reward_0".equals(tag)) {
                    return new DialogSigninRewardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_signin_reward is invalid. Received: " + tag);
            }
            // Index 98. Indexes 98 to 101 share a base name; the entries 98 to 100 are here and
            // 101 is in the next group.
            case 98: {
                if ("layout/dialog_subscription_0".equals(tag)) {
                    return new DialogSubscriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_subscription is invalid. Received: " + tag);
            }
            // Index 99: (99 - 1) / 50 = 1. A tag meant for index 100 fails here.
            case 99: {
                if ("layout/dialog_subscription1_0".equals(tag)) {
                    return new DialogSubscription1Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_subscription1 is invalid. Received: " + tag);
            }
            // Index 100, the last in this block: (100 - 1) / 50 = 1.
            case 100: {
                if ("layout/dialog_subscription2_0".equals(tag)) {
                    return new DialogSubscription2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_subscription2 is invalid. Received: " + tag);
            }
        }
        // Not reached through getDataBinder, which passes only indexes 51 to 100 here, all handled
        // above.
        return null;
    }

    /**
     * Handles indexes 101 to 150, chosen when (index - 1) / 50 is 2. Same contract as the other
     * groups: the exact tag string builds a new binding, and any other tag, String or not, throws
     * IllegalArgumentException.
     */
    private ViewDataBinding bindLayoutGroup3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 101, the first here: (101 - 1) / 50 = 2. Its siblings 98 to 100 sit in
            // bindLayoutGroup2.
            case 101: {
                if ("layout/dialog_subscription3_0".equals(tag)) {
                    return new DialogSubscription3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_subscription3 is invalid. Received: " + tag);
            }
            // Index 102. The string is matched exactly as written.
            case 102: {
                if ("layout/dialog_task_lelvel_0".equals(tag)) {
                    return new DialogTaskLelvelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_task_lelvel is invalid. Received: " + tag);
            }
            // Index 103. A mismatched tag throws with its value quoted.
            case 103: {
                if ("layout/dialog_user_details_0".equals(tag)) {
                    return new DialogUserDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_user_details is invalid. Received: " + tag);
            }
            // Index 104: (104 - 1) / 50 = 2. LAYOUT_EDITEXTACTIVITY is its only key.
            case 104: {
                if ("layout/editext_activity_0".equals(tag)) {
                    return new EditextActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for editext_activity is invalid. Received: " + tag);
            }
            // Index 105. getLayoutId maps this tag to LAYOUT_EDITORQUICKREPLYACTIVITY.
            case 105: {
                if ("layout/editor_quick_reply_activity_0".equals(tag)) {
                    return new EditorQuickReplyActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for editor_quick_reply_activity is invalid. Received: " + tag);
            }
            // Index 106. A fresh binding is created on each match.
            case 106: {
                if ("layout/feedback_activity_0".equals(tag)) {
                    return new FeedbackActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
            }
            // Index 107: (107 - 1) / 50 = 2. A non-String tag fails equals.
            case 107: {
                if ("layout/first_email_activity_0".equals(tag)) {
                    return new FirstEmailActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for first_email_activity is invalid. Received: " + tag);
            }
            // Index 108. Any other tag throws rather than returning null.
            case 108: {
                if ("layout/first_name_activity_0".equals(tag)) {
                    return new FirstNameActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for first_name_activity is invalid. Received: " + tag);
            }
            // Index 109. The string stays in step with the InnerLayoutIdLookup key.
            case 109: {
                if ("layout/fragment_audio_daily_0".equals(tag)) {
                    return new FragmentAudioDailyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_daily is invalid. Received: " + tag);
            }
            // Index 110: (110 - 1) / 50 = 2. Only the exact string builds the binding.
            case 110: {
                if ("layout/fragment_boost_compare_0".equals(tag)) {
                    return new FragmentBoostCompareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_boost_compare is invalid. Received: " + tag);
            }
            // Index 111. A tag meant for index 110 or 112 fails here.
            case 111: {
                if ("layout/fragment_boost_example_0".equals(tag)) {
                    return new FragmentBoostExampleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_boost_example is invalid. Received: " + tag);
            }
            // Index 112. The exception names the expected layout and the received tag.
            case 112: {
                if ("layout/fragment_boost_im_0".equals(tag)) {
                    return new FragmentBoostImBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_boost_im is invalid. Received: " + tag);
            }
            // Index 113: (113 - 1) / 50 = 2. A mismatch throws.
            case 113: {
                if ("layout/fragment_coin_detail_0".equals(tag)) {
                    return new FragmentCoinDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coin_detail is invalid. Received: " + tag);
            }
            // Index 114. getLayoutId returns LAYOUT_FRAGMENTDAILYREWARDS for this tag.
            case 114: {
                if ("layout/fragment_daily_rewards_0".equals(tag)) {
                    return new FragmentDailyRewardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_rewards is invalid. Received: " + tag);
            }
            // Index 115. A new binding is constructed per call.
            case 115: {
                if ("layout/fragment_daily_signin_0".equals(tag)) {
                    return new FragmentDailySigninBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_daily_signin is invalid. Received: " + tag);
            }
            // Index 116: (116 - 1) / 50 = 2. A non-String tag always fails.
            case 116: {
                if ("layout/fragment_heart_beat_0".equals(tag)) {
                    return new FragmentHeartBeatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_heart_beat is invalid. Received: " + tag);
            }
            // Index 117, the worked example: LAYOUT_FRAGMENTHOME leads to 117, and (117 - 1) / 50
            // = 2.
            case 117: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // Index 118. Index 119's longer string does not match here.
            case 118: {
                if ("layout/fragment_hot_0".equals(tag)) {
                    return new FragmentHotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
            }
            // Index 119: (119 - 1) / 50 = 2. Any other tag throws.
            case 119: {
                if ("layout/fragment_hot_tab_0".equals(tag)) {
                    return new FragmentHotTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hot_tab is invalid. Received: " + tag);
            }
            // Index 120. A fresh binding is returned for the view.
            case 120: {
                if ("layout/fragment_location_0".equals(tag)) {
                    return new FragmentLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
            }
            // Index 121. The exact-match rule means a stale tag from another layout throws here.
            case 121: {
                if ("layout/fragment_me_0".equals(tag)) {
                    return new FragmentMeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            }
            // Index 122: (122 - 1) / 50 = 2. LAYOUT_FRAGMENTMESSAGE is its only key.
            case 122: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            // Index 123. Index 124's string differs by one digit and fails here.
            case 123: {
                if ("layout/fragment_pay_0".equals(tag)) {
                    return new FragmentPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay is invalid. Received: " + tag);
            }
            // Index 124. getLayoutId maps this tag to LAYOUT_FRAGMENTPAY2.
            case 124: {
                if ("layout/fragment_pay2_0".equals(tag)) {
                    return new FragmentPay2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay2 is invalid. Received: " + tag);
            }
            // Index 125: (125 - 1) / 50 = 2. A mismatch throws with the value quoted.
            case 125: {
                if ("layout/fragment_quick_message_0".equals(tag)) {
                    return new FragmentQuickMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_quick_message is invalid. Received: " + tag);
            }
            // Index 126. Only this exact string is accepted.
            case 126: {
                if ("layout/fragment_select_users_0".equals(tag)) {
                    return new FragmentSelectUsersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_users is invalid. Received: " + tag);
            }
            // Index 127. Indexes 127 to 130 share a base name; each case checks its own full
            // string.
            case 127: {
                if ("layout/fragment_square_0".equals(tag)) {
                    return new FragmentSquareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
            }
            // Index 128: (128 - 1) / 50 = 2. A non-String tag fails equals.
            case 128: {
                if ("layout/fragment_square_no_vip_0".equals(tag)) {
                    return new FragmentSquareNoVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_square_no_vip is invalid. Received: " + tag);
            }
            // Index 129. A new binding is created on each match.
            case 129: {
                if ("layout/fragment_square_online_0".equals(tag)) {
                    return new FragmentSquareOnlineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_square_online is invalid. Received: " + tag);
            }
            // Index 130. Any other tag throws IllegalArgumentException.
            case 130: {
                if ("layout/fragment_square_vip_0".equals(tag)) {
                    return new FragmentSquareVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_square_vip is invalid. Received: " + tag);
            }
            // Index 131: (131 - 1) / 50 = 2. The string stays in step with its lookup key.
            case 131: {
                if ("layout/fragment_subscription_0".equals(tag)) {
                    return new FragmentSubscriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
            }
            // Index 132. getLayoutId returns LAYOUT_FRAGMENTWALLETSDIAMONDS for this tag.
            case 132: {
                if ("layout/fragment_wallets_diamonds_0".equals(tag)) {
                    return new FragmentWalletsDiamondsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallets_diamonds is invalid. Received: " + tag);
            }
            // Index 133. A wrong tag is reported, not ignored.
            case 133: {
                if ("layout/fragment_wallets_gem_0".equals(tag)) {
                    return new FragmentWalletsGemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallets_gem is invalid. Received: " + tag);
            }
            // Index 134: (134 - 1) / 50 = 2. Only the exact string builds the binding.
            case 134: {
                if ("layout/get_coin_activity_0".equals(tag)) {
                    return new GetCoinActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for get_coin_activity is invalid. Received: " + tag);
            }
            // Index 135. A fresh binding is returned per call.
            case 135: {
                if ("layout/get_coin_list_item_0".equals(tag)) {
                    return new GetCoinListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for get_coin_list_item is invalid. Received: " + tag);
            }
            // Index 136. Indexes 136 to 139 share a base name but are told apart by their full
            // strings.
            case 136: {
                if ("layout/gift_records_activity_0".equals(tag)) {
                    return new GiftRecordsActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_records_activity is invalid. Received: " + tag);
            }
            // Index 137: (137 - 1) / 50 = 2. A mismatch throws.
            case 137: {
                if ("layout/gift_records_item_0".equals(tag)) {
                    return new GiftRecordsItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_records_item is invalid. Received: " + tag);
            }
            // Index 138. Index 139's longer string fails here.
            case 138: {
                if ("layout/gift_records_list_item_0".equals(tag)) {
                    return new GiftRecordsListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_records_list_item is invalid. Received: " + tag);
            }
            // Index 139. The exception includes the received tag.
            case 139: {
                if ("layout/gift_records_list_user_item_0".equals(tag)) {
                    return new GiftRecordsListUserItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_records_list_user_item is invalid. Received: " + tag);
            }
            // Index 140: (140 - 1) / 50 = 2. LAYOUT_GIFTTABACTIVITY is its only key.
            case 140: {
                if ("layout/gift_tab_activity_0".equals(tag)) {
                    return new GiftTabActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_tab_activity is invalid. Received: " + tag);
            }
            // Index 141. A non-String tag fails equals.
            case 141: {
                if ("layout/gift_to_give_fragment_0".equals(tag)) {
                    return new GiftToGiveFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_to_give_fragment is invalid. Received: " + tag);
            }
            // Index 142. getLayoutId maps this tag to LAYOUT_GIFTUSERRECORDSACTIVITY.
            case 142: {
                if ("layout/gift_user_records_activity_0".equals(tag)) {
                    return new GiftUserRecordsActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for gift_user_records_activity is invalid. Received: " + tag);
            }
            // Index 143: (143 - 1) / 50 = 2. The string is matched exactly as written.
            case 143: {
                if ("layout/god_gril_head_0".equals(tag)) {
                    return new GodGrilHeadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for god_gril_head is invalid. Received: " + tag);
            }
            // Index 144. Any other tag throws.
            case 144: {
                if ("layout/god_gril_list_fragment_0".equals(tag)) {
                    return new GodGrilListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for god_gril_list_fragment is invalid. Received: " + tag);
            }
            // Index 145. A new binding is constructed on each match.
            case 145: {
                if ("layout/guide_view_0".equals(tag)) {
                    return new GuideViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for guide_view is invalid. Received: " + tag);
            }
            // Index 146: (146 - 1) / 50 = 2. Only the exact string builds the binding.
            case 146: {
                if ("layout/header_like_0".equals(tag)) {
                    return new HeaderLikeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for header_like is invalid. Received: " + tag);
            }
            // Index 147. Index 148's longer string does not match here.
            case 147: {
                if ("layout/header_nation_0".equals(tag)) {
                    return new HeaderNationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for header_nation is invalid. Received: " + tag);
            }
            // Index 148. A mismatch throws with the received value.
            case 148: {
                if ("layout/header_nation_item_0".equals(tag)) {
                    return new HeaderNationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for header_nation_item is invalid. Received: " + tag);
            }
            // Index 149: (149 - 1) / 50 = 2. The string stays in step with its InnerLayoutIdLookup
            // key.
            case 149: {
                if ("layout/header_see_me_0".equals(tag)) {
                    return new HeaderSeeMeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for header_see_me is invalid. Received: " + tag);
            }
            // Index 150, the last in this block: (150 - 1) / 50 = 2, while 151 gives 3.
            case 150: {
                if ("layout/heros_daily_framgment_0".equals(tag)) {
                    return new HerosDailyFramgmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for heros_daily_framgment is invalid. Received: " + tag);
            }
        }
        // Not reached through getDataBinder, which sends only indexes 101 to 150 here, each with a
        // case above.
        return null;
    }

    /**
     * Handles indexes 151 to 200, chosen when (index - 1) / 50 is 3. Each case accepts one exact
     * tag string and returns a new binding; any other tag throws IllegalArgumentException quoting
     * it.
     */
    private ViewDataBinding bindLayoutGroup4(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 151, the first here: (151 - 1) / 50 = 3. LAYOUT_HEROSRANKFRAGMENT is its only
            // key.
            case 151: {
                if ("layout/heros_rank_fragment_0".equals(tag)) {
                    return new HerosRankFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for heros_rank_fragment is invalid. Received: " + tag);
            }
            // Index 152. A mismatched tag throws instead of falling through.
            case 152: {
                if ("layout/heros_weekly_fragment_0".equals(tag)) {
                    return new HerosWeeklyFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for heros_weekly_fragment is invalid. Received: " + tag);
            }
            // Index 153. Index 154's longer string fails here.
            case 153: {
                if ("layout/holder_nine_lucky_panel_0".equals(tag)) {
                    return new HolderNineLuckyPanelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for holder_nine_lucky_panel is invalid. Received: " + tag);
            }
            // Index 154: (154 - 1) / 50 = 3. A non-String tag fails equals.
            case 154: {
                if ("layout/holder_nine_lucky_panel_action_0".equals(tag)) {
                    return new HolderNineLuckyPanelActionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for holder_nine_lucky_panel_action is invalid. Received: " + tag);
            }
            // Index 155. getLayoutId returns LAYOUT_HOMENEWLOCATION for this tag.
            case 155: {
                if ("layout/home_new_location_0".equals(tag)) {
                    return new HomeNewLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for home_new_location is invalid. Received: " + tag);
            }
            // Index 156. A fresh binding is created per call.
            case 156: {
                if ("layout/hot_anchor_plaza_layout_0".equals(tag)) {
                    return new HotAnchorPlazaLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hot_anchor_plaza_layout is invalid. Received: " + tag);
            }
            // Index 157: (157 - 1) / 50 = 3. Only the exact string builds the binding.
            case 157: {
                if ("layout/im_conv_list_fragment_0".equals(tag)) {
                    return new ImConvListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_conv_list_fragment is invalid. Received: " + tag);
            }
            // Index 158. Any other tag throws with its value quoted.
            case 158: {
                if ("layout/im_dialog_conv_menu_0".equals(tag)) {
                    return new ImDialogConvMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_dialog_conv_menu is invalid. Received: " + tag);
            }
            // Index 159. Index 160's longer string does not match here.
            case 159: {
                if ("layout/im_gift_dialog_0".equals(tag)) {
                    return new ImGiftDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_gift_dialog is invalid. Received: " + tag);
            }
            // Index 160: (160 - 1) / 50 = 3. The string stays in step with its lookup key.
            case 160: {
                if ("layout/im_gift_request_dialog_0".equals(tag)) {
                    return new ImGiftRequestDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_gift_request_dialog is invalid. Received: " + tag);
            }
            // Index 161. A mismatch throws rather than returning null.
            case 161: {
                if ("layout/im_invite_dialog_0".equals(tag)) {
                    return new ImInviteDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_invite_dialog is invalid. Received: " + tag);
            }
            // Index 162. getLayoutId maps this tag to LAYOUT_IMINVITELIVEVIDEODIALOG.
            case 162: {
                if ("layout/im_invite_live_video_dialog_0".equals(tag)) {
                    return new ImInviteLiveVideoDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_invite_live_video_dialog is invalid. Received: " + tag);
            }
            // Index 163: (163 - 1) / 50 = 3. A new binding is returned on each match.
            case 163: {
                if ("layout/im_like_list_fragment_0".equals(tag)) {
                    return new ImLikeListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_like_list_fragment is invalid. Received: " + tag);
            }
            // Index 164. Index 165's string differs in one word and fails here.
            case 164: {
                if ("layout/im_privacy_pic_send_dialog_0".equals(tag)) {
                    return new ImPrivacyPicSendDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_privacy_pic_send_dialog is invalid. Received: " + tag);
            }
            // Index 165. A non-String tag fails equals.
            case 165: {
                if ("layout/im_privacy_pic_unlock_dialog_0".equals(tag)) {
                    return new ImPrivacyPicUnlockDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_privacy_pic_unlock_dialog is invalid. Received: " + tag);
            }
            // Index 166: (166 - 1) / 50 = 3. Any other tag throws.
            case 166: {
                if ("layout/im_video_reward_dialog_0".equals(tag)) {
                    return new ImVideoRewardDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for im_video_reward_dialog is invalid. Received: " + tag);
            }
            // Index 167. Indexes 167 to 175 share a common prefix; each case checks its full
            // string.
            case 167: {
                if ("layout/include_full_default_0".equals(tag)) {
                    return new IncludeFullDefaultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_full_default is invalid. Received: " + tag);
            }
            // Index 168. The exception names the expected layout and the received tag.
            case 168: {
                if ("layout/include_home_default_0".equals(tag)) {
                    return new IncludeHomeDefaultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_home_default is invalid. Received: " + tag);
            }
            // Index 169: (169 - 1) / 50 = 3. LAYOUT_INCLUDEIMRECOMMEND is its only key.
            case 169: {
                if ("layout/include_im_recommend_0".equals(tag)) {
                    return new IncludeImRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_im_recommend is invalid. Received: " + tag);
            }
            // Index 170. A fresh binding is constructed per call.
            case 170: {
                if ("layout/include_live_connected_0".equals(tag)) {
                    return new IncludeLiveConnectedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_live_connected is invalid. Received: " + tag);
            }
            // Index 171. Only the exact string builds the binding.
            case 171: {
                if ("layout/include_native_music_0".equals(tag)) {
                    return new IncludeNativeMusicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_native_music is invalid. Received: " + tag);
            }
            // Index 172: (172 - 1) / 50 = 3. A mismatch throws.
            case 172: {
                if ("layout/include_video_calling_0".equals(tag)) {
                    return new IncludeVideoCallingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_video_calling is invalid. Received: " + tag);
            }
            // Index 173. A tag meant for index 172 or 174 fails here.
            case 173: {
                if ("layout/include_video_connected_0".equals(tag)) {
                    return new IncludeVideoConnectedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_video_connected is invalid. Received: " + tag);
            }
            // Index 174. getLayoutId returns LAYOUT_INCLUDEVIDEOPASSIVECALLING for this tag.
            case 174: {
                if ("layout/include_video_passive_calling_0".equals(tag)) {
                    return new IncludeVideoPassiveCallingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_video_passive_calling is invalid. Received: " + tag);
            }
            // Index 175: (175 - 1) / 50 = 3. A non-String tag always fails.
            case 175: {
                if ("layout/include_voice_connected_0".equals(tag)) {
                    return new IncludeVoiceConnectedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for include_voice_connected is invalid. Received: " + tag);
            }
            // Index 176. The string is matched exactly as written.
            case 176: {
                if ("layout/item_anchor_dialog_0".equals(tag)) {
                    return new ItemAnchorDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_anchor_dialog is invalid. Received: " + tag);
            }
            // Index 177. Any other tag throws with its value quoted.
            case 177: {
                if ("layout/item_anchor_onlien_layout_0".equals(tag)) {
                    return new ItemAnchorOnlienLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_anchor_onlien_layout is invalid. Received: " + tag);
            }
            // Index 178: (178 - 1) / 50 = 3. A new binding is created on each match.
            case 178: {
                if ("layout/item_anchor_plaza_layout_0".equals(tag)) {
                    return new ItemAnchorPlazaLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_anchor_plaza_layout is invalid. Received: " + tag);
            }
            // Index 179. The string stays in step with its InnerLayoutIdLookup key.
            case 179: {
                if ("layout/item_anchor_rich_layout_0".equals(tag)) {
                    return new ItemAnchorRichLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_anchor_rich_layout is invalid. Received: " + tag);
            }
            // Index 180. Index 181's string differs in its last word and fails here.
            case 180: {
                if ("layout/item_anchor_task_default_0".equals(tag)) {
                    return new ItemAnchorTaskDefaultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_anchor_task_default is invalid. Received: " + tag);
            }
            // Index 181: (181 - 1) / 50 = 3. A mismatch throws.
            case 181: {
                if ("layout/item_anchor_task_title_0".equals(tag)) {
                    return new ItemAnchorTaskTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_anchor_task_title is invalid. Received: " + tag);
            }
            // Index 182. getLayoutId maps this tag to LAYOUT_ITEMAUDIOADAPTERLAYOUT.
            case 182: {
                if ("layout/item_audio_adapter_layout_0".equals(tag)) {
                    return new ItemAudioAdapterLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_audio_adapter_layout is invalid. Received: " + tag);
            }
            // Index 183. Only the exact string builds the binding.
            case 183: {
                if ("layout/item_country_0".equals(tag)) {
                    return new ItemCountryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
            }
            // Index 184: (184 - 1) / 50 = 3. Any other tag throws IllegalArgumentException.
            case 184: {
                if ("layout/item_daily_task_0".equals(tag)) {
                    return new ItemDailyTaskBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
            }
            // Index 185. A fresh binding is returned per call.
            case 185: {
                if ("layout/item_def_order_0".equals(tag)) {
                    return new ItemDefOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_def_order is invalid. Received: " + tag);
            }
            // Index 186. A non-String tag fails equals.
            case 186: {
                if ("layout/item_details_gift_0".equals(tag)) {
                    return new ItemDetailsGiftBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_details_gift is invalid. Received: " + tag);
            }
            // Index 187: (187 - 1) / 50 = 3. The string is matched exactly as written.
            case 187: {
                if ("layout/item_details_socre_0".equals(tag)) {
                    return new ItemDetailsSocreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_details_socre is invalid. Received: " + tag);
            }
            // Index 188. Indexes 188 to 190 have similar strings; each case checks its own full
            // string.
            case 188: {
                if ("layout/item_details_tag_0".equals(tag)) {
                    return new ItemDetailsTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_details_tag is invalid. Received: " + tag);
            }
            // Index 189. A tag meant for index 188 fails here.
            case 189: {
                if ("layout/item_details_tag_linear_0".equals(tag)) {
                    return new ItemDetailsTagLinearBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_details_tag_linear is invalid. Received: " + tag);
            }
            // Index 190: (190 - 1) / 50 = 3. A mismatch throws with the value quoted.
            case 190: {
                if ("layout/item_details_tags_0".equals(tag)) {
                    return new ItemDetailsTagsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_details_tags is invalid. Received: " + tag);
            }
            // Index 191 starts the entries 191 to 197 that share a base name. Each checks its own
            // full string.
            case 191: {
                if ("layout/item_dialog_pay_0".equals(tag)) {
                    return new ItemDialogPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_pay is invalid. Received: " + tag);
            }
            // Index 192. Index 193's string differs by one digit and fails here.
            case 192: {
                if ("layout/item_dialog_pay11_0".equals(tag)) {
                    return new ItemDialogPay11Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_pay11 is invalid. Received: " + tag);
            }
            // Index 193: (193 - 1) / 50 = 3. A new binding is constructed on each match.
            case 193: {
                if ("layout/item_dialog_pay12_0".equals(tag)) {
                    return new ItemDialogPay12Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_pay12 is invalid. Received: " + tag);
            }
            // Index 194. getLayoutId returns LAYOUT_ITEMDIALOGPAY2 for this tag.
            case 194: {
                if ("layout/item_dialog_pay2_0".equals(tag)) {
                    return new ItemDialogPay2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_pay2 is invalid. Received: " + tag);
            }
            // Index 195. Any other tag throws.
            case 195: {
                if ("layout/item_dialog_pay21_0".equals(tag)) {
                    return new ItemDialogPay21Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_pay21 is invalid. Received: " + tag);
            }
            // Index 196: (196 - 1) / 50 = 3. Only the exact string builds the binding.
            case 196: {
                if ("layout/item_dialog_pay22_0".equals(tag)) {
                    return new ItemDialogPay22Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_pay22 is invalid. Received: " + tag);
            }
            // Index 197. The string stays in step with its lookup key.
            case 197: {
                if ("layout/item_dialog_pay23_0".equals(tag)) {
                    return new ItemDialogPay23Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_pay23 is invalid. Received: " + tag);
            }
            // Index 198. Indexes 198 to 201 share a base name; 198 to 200 are here and 201 is in
            // the next group.
            case 198: {
                if ("layout/item_dialog_subscription_0".equals(tag)) {
                    return new ItemDialogSubscriptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_subscription is invalid. Received: " + tag);
            }
            // Index 199: (199 - 1) / 50 = 3. A non-String tag fails equals.
            case 199: {
                if ("layout/item_dialog_subscription2_0".equals(tag)) {
                    return new ItemDialogSubscription2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_subscription2 is invalid. Received: " + tag);
            }
            // Index 200, the last in this block: (200 - 1) / 50 = 3.
            case 200: {
                if ("layout/item_dialog_subscription_pay_0".equals(tag)) {
                    return new ItemDialogSubscriptionPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_subscription_pay is invalid. Received: " + tag);
            }
        }
        // Not reached through getDataBinder, which passes only indexes 151 to 200 here, all
        // covered above.
        return null;
    }

    /**
     * Handles indexes 201 to 250, chosen when (index - 1) / 50 is 4. Same contract as the other
     * groups: an exact tag match builds a new binding, and anything else throws
     * IllegalArgumentException with the received tag.
     */
    private ViewDataBinding bindLayoutGroup5(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 201, the first here: (201 - 1) / 50 = 4. Its sibling at 200 sits in
            // bindLayoutGroup4.
            case 201: {
                if ("layout/item_dialog_subscription_pay2_0".equals(tag)) {
                    return new ItemDialogSubscriptionPay2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_subscription_pay2 is invalid. Received: " + tag);
            }
            // Index 202. A mismatched tag throws with its value quoted.
            case 202: {
                if ("layout/item_exchange_0".equals(tag)) {
                    return new ItemExchangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
            }
            // Index 203. getLayoutId maps this tag to LAYOUT_ITEMFOLLOW.
            case 203: {
                if ("layout/item_follow_0".equals(tag)) {
                    return new ItemFollowBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
            }
            // Index 204: (204 - 1) / 50 = 4. Index 205's longer string fails here.
            case 204: {
                if ("layout/item_game_info_0".equals(tag)) {
                    return new ItemGameInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_info is invalid. Received: " + tag);
            }
            // Index 205. A fresh binding is created per call.
            case 205: {
                if ("layout/item_game_info_slot_0".equals(tag)) {
                    return new ItemGameInfoSlotBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_info_slot is invalid. Received: " + tag);
            }
            // Index 206. Only the exact string builds the binding.
            case 206: {
                if ("layout/item_game_selector_0".equals(tag)) {
                    return new ItemGameSelectorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_game_selector is invalid. Received: " + tag);
            }
            // Index 207: (207 - 1) / 50 = 4. Any other tag throws.
            case 207: {
                if ("layout/item_gift_foot_0".equals(tag)) {
                    return new ItemGiftFootBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gift_foot is invalid. Received: " + tag);
            }
            // Index 208. Index 209's string adds one word and fails here.
            case 208: {
                if ("layout/item_god_girl_layout_0".equals(tag)) {
                    return new ItemGodGirlLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_god_girl_layout is invalid. Received: " + tag);
            }
            // Index 209. A non-String tag fails equals.
            case 209: {
                if ("layout/item_god_girl_live_layout_0".equals(tag)) {
                    return new ItemGodGirlLiveLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_god_girl_live_layout is invalid. Received: " + tag);
            }
            // Index 210: (210 - 1) / 50 = 4. LAYOUT_ITEMHOMEDEFAULT is its only key.
            case 210: {
                if ("layout/item_home_default_0".equals(tag)) {
                    return new ItemHomeDefaultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_default is invalid. Received: " + tag);
            }
            // Index 211. The string stays in step with its InnerLayoutIdLookup key.
            case 211: {
                if ("layout/item_home_full_0".equals(tag)) {
                    return new ItemHomeFullBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_full is invalid. Received: " + tag);
            }
            // Index 212. A new binding is returned on each match.
            case 212: {
                if ("layout/item_im_recommend_0".equals(tag)) {
                    return new ItemImRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_im_recommend is invalid. Received: " + tag);
            }
            // Index 213: (213 - 1) / 50 = 4. A mismatch throws rather than returning null.
            case 213: {
                if ("layout/item_like_header_0".equals(tag)) {
                    return new ItemLikeHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_like_header is invalid. Received: " + tag);
            }
            // Index 214. getLayoutId returns LAYOUT_ITEMLIMITEDGEMS for this tag.
            case 214: {
                if ("layout/item_limited_gems_0".equals(tag)) {
                    return new ItemLimitedGemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_limited_gems is invalid. Received: " + tag);
            }
            // Index 215. The string is matched exactly as written.
            case 215: {
                if ("layout/item_limited_select_0".equals(tag)) {
                    return new ItemLimitedSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_limited_select is invalid. Received: " + tag);
            }
            // Index 216: (216 - 1) / 50 = 4. Any other tag throws IllegalArgumentException.
            case 216: {
                if ("layout/item_location_0".equals(tag)) {
                    return new ItemLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
            }
            // Index 217. Index 218's string differs in its last word and fails here.
            case 217: {
                if ("layout/item_music_add_0".equals(tag)) {
                    return new ItemMusicAddBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_music_add is invalid. Received: " + tag);
            }
            // Index 218. A fresh binding is constructed per call.
            case 218: {
                if ("layout/item_music_select_0".equals(tag)) {
                    return new ItemMusicSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_music_select is invalid. Received: " + tag);
            }
            // Index 219: (219 - 1) / 50 = 4. A non-String tag always fails.
            case 219: {
                if ("layout/item_native_game_0".equals(tag)) {
                    return new ItemNativeGameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_native_game is invalid. Received: " + tag);
            }
            // Index 220. Only the exact string builds the binding.
            case 220: {
                if ("layout/item_new_country_0".equals(tag)) {
                    return new ItemNewCountryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_country is invalid. Received: " + tag);
            }
            // Index 221. The exception includes the received tag.
            case 221: {
                if ("layout/item_pay_channel_0".equals(tag)) {
                    return new ItemPayChannelBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_channel is invalid. Received: " + tag);
            }
            // Index 222: (222 - 1) / 50 = 4. Index 223's longer string does not match here.
            case 222: {
                if ("layout/item_quick_message_0".equals(tag)) {
                    return new ItemQuickMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_message is invalid. Received: " + tag);
            }
            // Index 223. getLayoutId maps this tag to LAYOUT_ITEMQUICKMESSAGEEDIT.
            case 223: {
                if ("layout/item_quick_message_edit_0".equals(tag)) {
                    return new ItemQuickMessageEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_quick_message_edit is invalid. Received: " + tag);
            }
            // Index 224. A mismatch throws.
            case 224: {
                if ("layout/item_ranking_list_0".equals(tag)) {
                    return new ItemRankingListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_ranking_list is invalid. Received: " + tag);
            }
            // Index 225: (225 - 1) / 50 = 4. Indexes 225 to 229 share a prefix; each case checks
            // its own full string.
            case 225: {
                if ("layout/item_room_online_0".equals(tag)) {
                    return new ItemRoomOnlineBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_online is invalid. Received: " + tag);
            }
            // Index 226. A tag meant for index 225 fails here.
            case 226: {
                if ("layout/item_room_online_user_0".equals(tag)) {
                    return new ItemRoomOnlineUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_online_user is invalid. Received: " + tag);
            }
            // Index 227. A new binding is created on each match.
            case 227: {
                if ("layout/item_room_price_0".equals(tag)) {
                    return new ItemRoomPriceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_price is invalid. Received: " + tag);
            }
            // Index 228: (228 - 1) / 50 = 4. The string stays in step with its lookup key.
            case 228: {
                if ("layout/item_room_records_0".equals(tag)) {
                    return new ItemRoomRecordsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_records is invalid. Received: " + tag);
            }
            // Index 229. Any other tag throws with its value quoted.
            case 229: {
                if ("layout/item_room_topic_tag_0".equals(tag)) {
                    return new ItemRoomTopicTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_room_topic_tag is invalid. Received: " + tag);
            }
            // Index 230. Only the exact string builds the binding.
            case 230: {
                if ("layout/item_seat_0".equals(tag)) {
                    return new ItemSeatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_seat is invalid. Received: " + tag);
            }
            // Index 231: (231 - 1) / 50 = 4. A non-String tag fails equals.
            case 231: {
                if ("layout/item_see_header_0".equals(tag)) {
                    return new ItemSeeHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_see_header is invalid. Received: " + tag);
            }
            // Index 232. getLayoutId returns LAYOUT_ITEMSELECTUSERS for this tag.
            case 232: {
                if ("layout/item_select_users_0".equals(tag)) {
                    return new ItemSelectUsersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_select_users is invalid. Received: " + tag);
            }
            // Index 233. A fresh binding is returned per call.
            case 233: {
                if ("layout/item_sic_bo_record_0".equals(tag)) {
                    return new ItemSicBoRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sic_bo_record is invalid. Received: " + tag);
            }
            // Index 234: (234 - 1) / 50 = 4. A mismatch throws.
            case 234: {
                if ("layout/item_square_0".equals(tag)) {
                    return new ItemSquareBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_square is invalid. Received: " + tag);
            }
            // Index 235. The string is matched exactly as written.
            case 235: {
                if ("layout/item_translate_language_0".equals(tag)) {
                    return new ItemTranslateLanguageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_translate_language is invalid. Received: " + tag);
            }
            // Index 236. Any other tag throws IllegalArgumentException.
            case 236: {
                if ("layout/keep_close_dialog_0".equals(tag)) {
                    return new KeepCloseDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for keep_close_dialog is invalid. Received: " + tag);
            }
            // Index 237: (237 - 1) / 50 = 4. Indexes 237 to 240 share a base name and are told
            // apart by their full strings.
            case 237: {
                if ("layout/language_click_activity_0".equals(tag)) {
                    return new LanguageClickActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for language_click_activity is invalid. Received: " + tag);
            }
            // Index 238. A new binding is constructed on each match.
            case 238: {
                if ("layout/language_item_0".equals(tag)) {
                    return new LanguageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
            }
            // Index 239. A tag meant for index 240 fails here.
            case 239: {
                if ("layout/language_setting_activity_0".equals(tag)) {
                    return new LanguageSettingActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for language_setting_activity is invalid. Received: " + tag);
            }
            // Index 240: (240 - 1) / 50 = 4. getLayoutId maps this tag to
            // LAYOUT_LANGUAGETRANSLATEACTIVITY.
            case 240: {
                if ("layout/language_translate_activity_0".equals(tag)) {
                    return new LanguageTranslateActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for language_translate_activity is invalid. Received: " + tag);
            }
            // Index 241. Only the exact string builds the binding.
            case 241: {
                if ("layout/live_fragment_0".equals(tag)) {
                    return new LiveFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for live_fragment is invalid. Received: " + tag);
            }
            // Index 242. A non-String tag fails equals.
            case 242: {
                if ("layout/login_activity_0".equals(tag)) {
                    return new LoginActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
            }
            // Index 243: (243 - 1) / 50 = 4. The string stays in step with its lookup key.
            case 243: {
                if ("layout/main_account_common_terms_0".equals(tag)) {
                    return new MainAccountCommonTermsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for main_account_common_terms is invalid. Received: " + tag);
            }
            // Index 244. Any other tag throws with its value quoted.
            case 244: {
                if ("layout/me_editor_activity_0".equals(tag)) {
                    return new MeEditorActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for me_editor_activity is invalid. Received: " + tag);
            }
            // Index 245. A fresh binding is created per call.
            case 245: {
                if ("layout/message_off_activity_0".equals(tag)) {
                    return new MessageOffActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for message_off_activity is invalid. Received: " + tag);
            }
            // Index 246: (246 - 1) / 50 = 4. Indexes 247 and 248 share this base name but carry
            // longer strings.
            case 246: {
                if ("layout/photos_activity_0".equals(tag)) {
                    return new PhotosActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for photos_activity is invalid. Received: " + tag);
            }
            // Index 247. A mismatch throws rather than returning null.
            case 247: {
                if ("layout/photos_del_dialog_0".equals(tag)) {
                    return new PhotosDelDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for photos_del_dialog is invalid. Received: " + tag);
            }
            // Index 248. The string is matched exactly as written.
            case 248: {
                if ("layout/photos_exsample_dialog_0".equals(tag)) {
                    return new PhotosExsampleDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for photos_exsample_dialog is invalid. Received: " + tag);
            }
            // Index 249: (249 - 1) / 50 = 4. Index 250's string differs in its last word and fails
            // here.
            case 249: {
                if ("layout/popup_room_call_0".equals(tag)) {
                    return new PopupRoomCallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_call is invalid. Received: " + tag);
            }
            // Index 250, the last in this block: (250 - 1) / 50 = 4, while 251 gives 5.
            case 250: {
                if ("layout/popup_room_seat_0".equals(tag)) {
                    return new PopupRoomSeatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_room_seat is invalid. Received: " + tag);
            }
        }
        // Not reached through getDataBinder, which passes only indexes 201 to 250 here, all
        // covered above.
        return null;
    }

    /**
     * Handles indexes 251 to 271, chosen when (index - 1) / 50 is 5. The block could hold indexes
     * up to 300, but only 21 are used. Each case accepts one exact tag string and builds a new
     * binding; anything else throws IllegalArgumentException quoting the received tag.
     */
    private ViewDataBinding bindLayoutGroup6(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 251, the first here: (251 - 1) / 50 = 5. LAYOUT_PUBLICANCHORDIALOG is its only
            // key.
            case 251: {
                if ("layout/public_anchor_dialog_0".equals(tag)) {
                    return new PublicAnchorDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for public_anchor_dialog is invalid. Received: " + tag);
            }
            // Index 252. A mismatched tag throws with its value quoted.
            case 252: {
                if ("layout/public_check_dialog_0".equals(tag)) {
                    return new PublicCheckDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for public_check_dialog is invalid. Received: " + tag);
            }
            // Index 253. getLayoutId returns LAYOUT_QUICKMESSAGEDIALOG for this tag.
            case 253: {
                if ("layout/quick_message_dialog_0".equals(tag)) {
                    return new QuickMessageDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for quick_message_dialog is invalid. Received: " + tag);
            }
            // Index 254: (254 - 1) / 50 = 5. Indexes 254 to 256 share a base name and are checked
            // on full strings.
            case 254: {
                if ("layout/rank_activity_0".equals(tag)) {
                    return new RankActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rank_activity is invalid. Received: " + tag);
            }
            // Index 255. A non-String tag fails equals.
            case 255: {
                if ("layout/rank_heard_0".equals(tag)) {
                    return new RankHeardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rank_heard is invalid. Received: " + tag);
            }
            // Index 256. A fresh binding is created per call.
            case 256: {
                if ("layout/rank_list_item_0".equals(tag)) {
                    return new RankListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rank_list_item is invalid. Received: " + tag);
            }
            // Index 257: (257 - 1) / 50 = 5. Only the exact string builds the binding.
            case 257: {
                if ("layout/rate_home_dialog_0".equals(tag)) {
                    return new RateHomeDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for rate_home_dialog is invalid. Received: " + tag);
            }
            // Index 258. The string is matched exactly as written, independent of the constant's
            // spelling.
            case 258: {
                if ("layout/register_birthday_activiy_0".equals(tag)) {
                    return new RegisterBirthdayActiviyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for register_birthday_activiy is invalid. Received: " + tag);
            }
            // Index 259. Any other tag throws.
            case 259: {
                if ("layout/register_gender_activity_0".equals(tag)) {
                    return new RegisterGenderActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for register_gender_activity is invalid. Received: " + tag);
            }
            // Index 260: (260 - 1) / 50 = 5. The string stays in step with its InnerLayoutIdLookup
            // key.
            case 260: {
                if ("layout/room_contribtion_dialog_0".equals(tag)) {
                    return new RoomContribtionDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for room_contribtion_dialog is invalid. Received: " + tag);
            }
            // Index 261. A new binding is returned on each match.
            case 261: {
                if ("layout/setting_activity_0".equals(tag)) {
                    return new SettingActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
            }
            // Index 262. getLayoutId maps this tag to LAYOUT_SHARESELECTUSERSDIALOG.
            case 262: {
                if ("layout/share_select_users_dialog_0".equals(tag)) {
                    return new ShareSelectUsersDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for share_select_users_dialog is invalid. Received: " + tag);
            }
            // Index 263: (263 - 1) / 50 = 5. Index 264's longer string fails here.
            case 263: {
                if ("layout/splash_activity_0".equals(tag)) {
                    return new SplashActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
            }
            // Index 264. A mismatch throws with the received value.
            case 264: {
                if ("layout/splash_banner_activity_0".equals(tag)) {
                    return new SplashBannerActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for splash_banner_activity is invalid. Received: " + tag);
            }
            // Index 265. A non-String tag always fails.
            case 265: {
                if ("layout/video_float_layout_0".equals(tag)) {
                    return new VideoFloatLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for video_float_layout is invalid. Received: " + tag);
            }
            // Index 266: (266 - 1) / 50 = 5. Only the exact string builds the binding.
            case 266: {
                if ("layout/view_anchor_task_0".equals(tag)) {
                    return new ViewAnchorTaskBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_anchor_task is invalid. Received: " + tag);
            }
            // Index 267. Any other tag throws IllegalArgumentException.
            case 267: {
                if ("layout/view_heart_beat_card_0".equals(tag)) {
                    return new ViewHeartBeatCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_heart_beat_card is invalid. Received: " + tag);
            }
            // Index 268. A fresh binding is constructed per call.
            case 268: {
                if ("layout/view_limited_time_0".equals(tag)) {
                    return new ViewLimitedTimeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_limited_time is invalid. Received: " + tag);
            }
            // Index 269: (269 - 1) / 50 = 5. Index 270's string differs and fails here.
            case 269: {
                if ("layout/voice_fragment_0".equals(tag)) {
                    return new VoiceFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for voice_fragment is invalid. Received: " + tag);
            }
            // Index 270. getLayoutId returns LAYOUT_VOICEHEADITEM for this tag.
            case 270: {
                if ("layout/voice_head_item_0".equals(tag)) {
                    return new VoiceHeadItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for voice_head_item is invalid. Received: " + tag);
            }
            // Index 271, the highest: (271 - 1) / 50 = 5. LAYOUT_WEBVIEWMANAGER is its only key.
            case 271: {
                if ("layout/web_view_manager_0".equals(tag)) {
                    return new WebViewManagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for web_view_manager is invalid. Received: " + tag);
            }
        }
        // Indexes 251 to 271 all return or throw above. Only an index from 272 to 300, which the
        // lookup table does not contain, could reach this null.
        return null;
    }

    /**
     * Holds the single binding-variable name. As a nested class, it is initialized only when
     * convertBrIdToString first reads sKeys.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches its single entry.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only key, so convertBrIdToString returns "_all" for 0 and null for every
            // other id.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds the tag-string-to-constant map. The JVM initializes it on first access to sKeys, so
     * the 271 puts below run only when getLayoutId is first called, not when the outer class
     * loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 271 is rounded up to a 512-bucket table with a resize threshold of 384 at the
         * default 0.75 load factor, so all 271 entries fit without rehashing.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(271);

        static {
            // Each key must equal the string its bindLayoutGroup case compares against. Here that
            // is the case for index 1, so getLayoutId and getDataBinder agree.
            sKeys.put("layout/activity_add_music_0", LAYOUT_ACTIVITYADDMUSIC);
            sKeys.put("layout/activity_anchor_task_0", LAYOUT_ACTIVITYANCHORTASK);
            sKeys.put("layout/activity_anchor_task_rules_0", LAYOUT_ACTIVITYANCHORTASKRULES);
            sKeys.put("layout/activity_audio_call_0", LAYOUT_ACTIVITYAUDIOCALL);
            sKeys.put("layout/activity_audio_list_0", LAYOUT_ACTIVITYAUDIOLIST);
            sKeys.put("layout/activity_audio_room_0", LAYOUT_ACTIVITYAUDIOROOM);
            sKeys.put("layout/activity_audio_room_diamonds_0", LAYOUT_ACTIVITYAUDIOROOMDIAMONDS);
            sKeys.put("layout/activity_boost_0", LAYOUT_ACTIVITYBOOST);
            sKeys.put("layout/activity_boost_cancel_0", LAYOUT_ACTIVITYBOOSTCANCEL);
            sKeys.put("layout/activity_call_0", LAYOUT_ACTIVITYCALL);
            sKeys.put("layout/activity_create_room_0", LAYOUT_ACTIVITYCREATEROOM);
            sKeys.put("layout/activity_daily_signin_0", LAYOUT_ACTIVITYDAILYSIGNIN);
            sKeys.put("layout/activity_details_0", LAYOUT_ACTIVITYDETAILS);
            sKeys.put("layout/activity_details_photos_0", LAYOUT_ACTIVITYDETAILSPHOTOS);
            sKeys.put("layout/activity_fact_match_0", LAYOUT_ACTIVITYFACTMATCH);
            sKeys.put("layout/activity_follow_me_0", LAYOUT_ACTIVITYFOLLOWME);
            // Worked round trip: this key returns LAYOUT_ACTIVITYHOME, INTERNAL_LAYOUT_ID_LOOKUP
            // turns that into 17, and case 17 in bindLayoutGroup1 accepts the same string.
            sKeys.put("layout/activity_home_0", LAYOUT_ACTIVITYHOME);
            sKeys.put("layout/activity_limited_gems_0", LAYOUT_ACTIVITYLIMITEDGEMS);
            sKeys.put("layout/activity_limited_gems2_0", LAYOUT_ACTIVITYLIMITEDGEMS2);
            sKeys.put("layout/activity_live_0", LAYOUT_ACTIVITYLIVE);
            sKeys.put("layout/activity_live_pricing_0", LAYOUT_ACTIVITYLIVEPRICING);
            sKeys.put("layout/activity_location_0", LAYOUT_ACTIVITYLOCATION);
            sKeys.put("layout/activity_main_0", LAYOUT_ACTIVITYMAIN);
            sKeys.put("layout/activity_multiple_choice_0", LAYOUT_ACTIVITYMULTIPLECHOICE);
            sKeys.put("layout/activity_order_records_0", LAYOUT_ACTIVITYORDERRECORDS);
            sKeys.put("layout/activity_records_0", LAYOUT_ACTIVITYRECORDS);
            sKeys.put("layout/activity_report_details_0", LAYOUT_ACTIVITYREPORTDETAILS);
            sKeys.put("layout/activity_say_hi_0", LAYOUT_ACTIVITYSAYHI);
            sKeys.put("layout/activity_see_me_0", LAYOUT_ACTIVITYSEEME);
            sKeys.put("layout/activity_snap_verify_0", LAYOUT_ACTIVITYSNAPVERIFY);
            sKeys.put("layout/activity_wallet_0", LAYOUT_ACTIVITYWALLET);
            sKeys.put("layout/activity_wallet1_0", LAYOUT_ACTIVITYWALLET1);
            sKeys.put("layout/activity_wallet2_0", LAYOUT_ACTIVITYWALLET2);
            sKeys.put("layout/activity_wallet3_0", LAYOUT_ACTIVITYWALLET3);
            sKeys.put("layout/activity_wallet_bck_0", LAYOUT_ACTIVITYWALLETBCK);
            sKeys.put("layout/activity_webview_0", LAYOUT_ACTIVITYWEBVIEW);
            sKeys.put("layout/adapter_item_signin_0", LAYOUT_ADAPTERITEMSIGNIN);
            sKeys.put("layout/adapter_item_task_banner_0", LAYOUT_ADAPTERITEMTASKBANNER);
            sKeys.put("layout/adapter_item_task_level_0", LAYOUT_ADAPTERITEMTASKLEVEL);
            sKeys.put("layout/add_quick_reply_activty_0", LAYOUT_ADDQUICKREPLYACTIVTY);
            sKeys.put("layout/add_quick_reply_item_0", LAYOUT_ADDQUICKREPLYITEM);
            sKeys.put("layout/ads_reward_dialog_0", LAYOUT_ADSREWARDDIALOG);
            sKeys.put("layout/anchor_plaza_fragment_0", LAYOUT_ANCHORPLAZAFRAGMENT);
            sKeys.put("layout/anchor_voice_head_item_0", LAYOUT_ANCHORVOICEHEADITEM);
            sKeys.put("layout/announcement_activity_0", LAYOUT_ANNOUNCEMENTACTIVITY);
            sKeys.put("layout/announcement_item_0", LAYOUT_ANNOUNCEMENTITEM);
            sKeys.put("layout/audio_fragment_0", LAYOUT_AUDIOFRAGMENT);
            sKeys.put("layout/audit_dialog_0", LAYOUT_AUDITDIALOG);
            sKeys.put("layout/audit_photo_exsample_activity_0", LAYOUT_AUDITPHOTOEXSAMPLEACTIVITY);
            // Key for index 50, the last entry handled by bindLayoutGroup1.
            sKeys.put("layout/auth_estimate_item_recycler_0", LAYOUT_AUTHESTIMATEITEMRECYCLER);
            // Key for index 51, the first entry handled by bindLayoutGroup2.
            sKeys.put("layout/banner_home_full_0", LAYOUT_BANNERHOMEFULL);
            sKeys.put("layout/base_activity_container_0", LAYOUT_BASEACTIVITYCONTAINER);
            sKeys.put("layout/charmers_daily_fragment_0", LAYOUT_CHARMERSDAILYFRAGMENT);
            sKeys.put("layout/charmers_rank_fragment_0", LAYOUT_CHARMERSRANKFRAGMENT);
            sKeys.put("layout/charmers_weekly_fragment_0", LAYOUT_CHARMERSWEEKLYFRAGMENT);
            sKeys.put("layout/close_chat_fragment_0", LAYOUT_CLOSECHATFRAGMENT);
            sKeys.put("layout/close_chat_item_0", LAYOUT_CLOSECHATITEM);
            sKeys.put("layout/coin_activity_head_0", LAYOUT_COINACTIVITYHEAD);
            sKeys.put("layout/coin_date_activity_0", LAYOUT_COINDATEACTIVITY);
            sKeys.put("layout/coin_list_item_0", LAYOUT_COINLISTITEM);
            sKeys.put("layout/custeme_banned_dialog_0", LAYOUT_CUSTEMEBANNEDDIALOG);
            sKeys.put("layout/custeme_delete_account_dialog_0", LAYOUT_CUSTEMEDELETEACCOUNTDIALOG);
            sKeys.put("layout/custeme_dialog_0", LAYOUT_CUSTEMEDIALOG);
            sKeys.put("layout/custeme_dialog_bottom_0", LAYOUT_CUSTEMEDIALOGBOTTOM);
            sKeys.put("layout/custeme_language_dialog_0", LAYOUT_CUSTEMELANGUAGEDIALOG);
            sKeys.put("layout/details_photo_item_0", LAYOUT_DETAILSPHOTOITEM);
            sKeys.put("layout/dialog_auth_estimate_0", LAYOUT_DIALOGAUTHESTIMATE);
            sKeys.put("layout/dialog_common_0", LAYOUT_DIALOGCOMMON);
            sKeys.put("layout/dialog_common_loading_0", LAYOUT_DIALOGCOMMONLOADING);
            sKeys.put("layout/dialog_country_0", LAYOUT_DIALOGCOUNTRY);
            sKeys.put("layout/dialog_game_info_0", LAYOUT_DIALOGGAMEINFO);
            sKeys.put("layout/dialog_game_selector_0", LAYOUT_DIALOGGAMESELECTOR);
            sKeys.put("layout/dialog_gift_0", LAYOUT_DIALOGGIFT);
            sKeys.put("layout/dialog_gift_animation_0", LAYOUT_DIALOGGIFTANIMATION);
            sKeys.put("layout/dialog_limited_gems_0", LAYOUT_DIALOGLIMITEDGEMS);
            sKeys.put("layout/dialog_music_select_0", LAYOUT_DIALOGMUSICSELECT);
            sKeys.put("layout/dialog_nine_lucky_panel_0", LAYOUT_DIALOGNINELUCKYPANEL);
            sKeys.put("layout/dialog_nine_lucky_panel_reward_0", LAYOUT_DIALOGNINELUCKYPANELREWARD);
            sKeys.put("layout/dialog_online_user_0", LAYOUT_DIALOGONLINEUSER);
            sKeys.put("layout/dialog_pay_0", LAYOUT_DIALOGPAY);
            sKeys.put("layout/dialog_pay2_0", LAYOUT_DIALOGPAY2);
            sKeys.put("layout/dialog_pay21_0", LAYOUT_DIALOGPAY21);
            sKeys.put("layout/dialog_pay22_0", LAYOUT_DIALOGPAY22);
            sKeys.put("layout/dialog_pay23_0", LAYOUT_DIALOGPAY23);
            sKeys.put("layout/dialog_pay_channel_0", LAYOUT_DIALOGPAYCHANNEL);
            sKeys.put("layout/dialog_pay_guide_0", LAYOUT_DIALOGPAYGUIDE);
            sKeys.put("layout/dialog_pay_keep_0", LAYOUT_DIALOGPAYKEEP);
            sKeys.put("layout/dialog_pay_proxy_0", LAYOUT_DIALOGPAYPROXY);
            sKeys.put("layout/dialog_permission_0", LAYOUT_DIALOGPERMISSION);
            sKeys.put("layout/dialog_records_dialog_0", LAYOUT_DIALOGRECORDSDIALOG);
            sKeys.put("layout/dialog_report_0", LAYOUT_DIALOGREPORT);
            sKeys.put("layout/dialog_report_select_0", LAYOUT_DIALOGREPORTSELECT);
            sKeys.put("layout/dialog_room_time_0", LAYOUT_DIALOGROOMTIME);
            sKeys.put("layout/dialog_room_time_confirm_0", LAYOUT_DIALOGROOMTIMECONFIRM);
            sKeys.put("layout/dialog_set_down_confirm_0", LAYOUT_DIALOGSETDOWNCONFIRM);
            sKeys.put("layout/dialog_sic_bo_record_0", LAYOUT_DIALOGSICBORECORD);
            sKeys.put("layout/dialog_signin_reward_0", LAYOUT_DIALOGSIGNINREWARD);
            sKeys.put("layout/dialog_subscription_0", LAYOUT_DIALOGSUBSCRIPTION);
            sKeys.put("layout/dialog_subscription1_0", LAYOUT_DIALOGSUBSCRIPTION1);
            // Key for index 100, the end of the second block.
            sKeys.put("layout/dialog_subscription2_0", LAYOUT_DIALOGSUBSCRIPTION2);
            // Key for index 101, which bindLayoutGroup3 handles.
            sKeys.put("layout/dialog_subscription3_0", LAYOUT_DIALOGSUBSCRIPTION3);
            sKeys.put("layout/dialog_task_lelvel_0", LAYOUT_DIALOGTASKLELVEL);
            sKeys.put("layout/dialog_user_details_0", LAYOUT_DIALOGUSERDETAILS);
            sKeys.put("layout/editext_activity_0", LAYOUT_EDITEXTACTIVITY);
            sKeys.put("layout/editor_quick_reply_activity_0", LAYOUT_EDITORQUICKREPLYACTIVITY);
            sKeys.put("layout/feedback_activity_0", LAYOUT_FEEDBACKACTIVITY);
            sKeys.put("layout/first_email_activity_0", LAYOUT_FIRSTEMAILACTIVITY);
            sKeys.put("layout/first_name_activity_0", LAYOUT_FIRSTNAMEACTIVITY);
            sKeys.put("layout/fragment_audio_daily_0", LAYOUT_FRAGMENTAUDIODAILY);
            sKeys.put("layout/fragment_boost_compare_0", LAYOUT_FRAGMENTBOOSTCOMPARE);
            sKeys.put("layout/fragment_boost_example_0", LAYOUT_FRAGMENTBOOSTEXAMPLE);
            sKeys.put("layout/fragment_boost_im_0", LAYOUT_FRAGMENTBOOSTIM);
            sKeys.put("layout/fragment_coin_detail_0", LAYOUT_FRAGMENTCOINDETAIL);
            sKeys.put("layout/fragment_daily_rewards_0", LAYOUT_FRAGMENTDAILYREWARDS);
            sKeys.put("layout/fragment_daily_signin_0", LAYOUT_FRAGMENTDAILYSIGNIN);
            sKeys.put("layout/fragment_heart_beat_0", LAYOUT_FRAGMENTHEARTBEAT);
            // Round trip for index 117: this key gives LAYOUT_FRAGMENTHOME, which maps to 117, and
            // (117 - 1) / 50 = 2 selects bindLayoutGroup3.
            sKeys.put("layout/fragment_home_0", LAYOUT_FRAGMENTHOME);
            sKeys.put("layout/fragment_hot_0", LAYOUT_FRAGMENTHOT);
            sKeys.put("layout/fragment_hot_tab_0", LAYOUT_FRAGMENTHOTTAB);
            sKeys.put("layout/fragment_location_0", LAYOUT_FRAGMENTLOCATION);
            sKeys.put("layout/fragment_me_0", LAYOUT_FRAGMENTME);
            sKeys.put("layout/fragment_message_0", LAYOUT_FRAGMENTMESSAGE);
            sKeys.put("layout/fragment_pay_0", LAYOUT_FRAGMENTPAY);
            sKeys.put("layout/fragment_pay2_0", LAYOUT_FRAGMENTPAY2);
            sKeys.put("layout/fragment_quick_message_0", LAYOUT_FRAGMENTQUICKMESSAGE);
            sKeys.put("layout/fragment_select_users_0", LAYOUT_FRAGMENTSELECTUSERS);
            sKeys.put("layout/fragment_square_0", LAYOUT_FRAGMENTSQUARE);
            sKeys.put("layout/fragment_square_no_vip_0", LAYOUT_FRAGMENTSQUARENOVIP);
            sKeys.put("layout/fragment_square_online_0", LAYOUT_FRAGMENTSQUAREONLINE);
            sKeys.put("layout/fragment_square_vip_0", LAYOUT_FRAGMENTSQUAREVIP);
            sKeys.put("layout/fragment_subscription_0", LAYOUT_FRAGMENTSUBSCRIPTION);
            sKeys.put("layout/fragment_wallets_diamonds_0", LAYOUT_FRAGMENTWALLETSDIAMONDS);
            sKeys.put("layout/fragment_wallets_gem_0", LAYOUT_FRAGMENTWALLETSGEM);
            sKeys.put("layout/get_coin_activity_0", LAYOUT_GETCOINACTIVITY);
            sKeys.put("layout/get_coin_list_item_0", LAYOUT_GETCOINLISTITEM);
            sKeys.put("layout/gift_records_activity_0", LAYOUT_GIFTRECORDSACTIVITY);
            sKeys.put("layout/gift_records_item_0", LAYOUT_GIFTRECORDSITEM);
            sKeys.put("layout/gift_records_list_item_0", LAYOUT_GIFTRECORDSLISTITEM);
            sKeys.put("layout/gift_records_list_user_item_0", LAYOUT_GIFTRECORDSLISTUSERITEM);
            sKeys.put("layout/gift_tab_activity_0", LAYOUT_GIFTTABACTIVITY);
            sKeys.put("layout/gift_to_give_fragment_0", LAYOUT_GIFTTOGIVEFRAGMENT);
            sKeys.put("layout/gift_user_records_activity_0", LAYOUT_GIFTUSERRECORDSACTIVITY);
            sKeys.put("layout/god_gril_head_0", LAYOUT_GODGRILHEAD);
            sKeys.put("layout/god_gril_list_fragment_0", LAYOUT_GODGRILLISTFRAGMENT);
            sKeys.put("layout/guide_view_0", LAYOUT_GUIDEVIEW);
            sKeys.put("layout/header_like_0", LAYOUT_HEADERLIKE);
            sKeys.put("layout/header_nation_0", LAYOUT_HEADERNATION);
            sKeys.put("layout/header_nation_item_0", LAYOUT_HEADERNATIONITEM);
            sKeys.put("layout/header_see_me_0", LAYOUT_HEADERSEEME);
            // Key for index 150, the end of the third block.
            sKeys.put("layout/heros_daily_framgment_0", LAYOUT_HEROSDAILYFRAMGMENT);
            // Key for index 151, which bindLayoutGroup4 handles.
            sKeys.put("layout/heros_rank_fragment_0", LAYOUT_HEROSRANKFRAGMENT);
            sKeys.put("layout/heros_weekly_fragment_0", LAYOUT_HEROSWEEKLYFRAGMENT);
            sKeys.put("layout/holder_nine_lucky_panel_0", LAYOUT_HOLDERNINELUCKYPANEL);
            sKeys.put("layout/holder_nine_lucky_panel_action_0", LAYOUT_HOLDERNINELUCKYPANELACTION);
            sKeys.put("layout/home_new_location_0", LAYOUT_HOMENEWLOCATION);
            sKeys.put("layout/hot_anchor_plaza_layout_0", LAYOUT_HOTANCHORPLAZALAYOUT);
            sKeys.put("layout/im_conv_list_fragment_0", LAYOUT_IMCONVLISTFRAGMENT);
            sKeys.put("layout/im_dialog_conv_menu_0", LAYOUT_IMDIALOGCONVMENU);
            sKeys.put("layout/im_gift_dialog_0", LAYOUT_IMGIFTDIALOG);
            sKeys.put("layout/im_gift_request_dialog_0", LAYOUT_IMGIFTREQUESTDIALOG);
            sKeys.put("layout/im_invite_dialog_0", LAYOUT_IMINVITEDIALOG);
            sKeys.put("layout/im_invite_live_video_dialog_0", LAYOUT_IMINVITELIVEVIDEODIALOG);
            sKeys.put("layout/im_like_list_fragment_0", LAYOUT_IMLIKELISTFRAGMENT);
            sKeys.put("layout/im_privacy_pic_send_dialog_0", LAYOUT_IMPRIVACYPICSENDDIALOG);
            sKeys.put("layout/im_privacy_pic_unlock_dialog_0", LAYOUT_IMPRIVACYPICUNLOCKDIALOG);
            sKeys.put("layout/im_video_reward_dialog_0", LAYOUT_IMVIDEOREWARDDIALOG);
            sKeys.put("layout/include_full_default_0", LAYOUT_INCLUDEFULLDEFAULT);
            sKeys.put("layout/include_home_default_0", LAYOUT_INCLUDEHOMEDEFAULT);
            sKeys.put("layout/include_im_recommend_0", LAYOUT_INCLUDEIMRECOMMEND);
            sKeys.put("layout/include_live_connected_0", LAYOUT_INCLUDELIVECONNECTED);
            sKeys.put("layout/include_native_music_0", LAYOUT_INCLUDENATIVEMUSIC);
            sKeys.put("layout/include_video_calling_0", LAYOUT_INCLUDEVIDEOCALLING);
            sKeys.put("layout/include_video_connected_0", LAYOUT_INCLUDEVIDEOCONNECTED);
            sKeys.put("layout/include_video_passive_calling_0", LAYOUT_INCLUDEVIDEOPASSIVECALLING);
            sKeys.put("layout/include_voice_connected_0", LAYOUT_INCLUDEVOICECONNECTED);
            sKeys.put("layout/item_anchor_dialog_0", LAYOUT_ITEMANCHORDIALOG);
            sKeys.put("layout/item_anchor_onlien_layout_0", LAYOUT_ITEMANCHORONLIENLAYOUT);
            sKeys.put("layout/item_anchor_plaza_layout_0", LAYOUT_ITEMANCHORPLAZALAYOUT);
            sKeys.put("layout/item_anchor_rich_layout_0", LAYOUT_ITEMANCHORRICHLAYOUT);
            sKeys.put("layout/item_anchor_task_default_0", LAYOUT_ITEMANCHORTASKDEFAULT);
            sKeys.put("layout/item_anchor_task_title_0", LAYOUT_ITEMANCHORTASKTITLE);
            sKeys.put("layout/item_audio_adapter_layout_0", LAYOUT_ITEMAUDIOADAPTERLAYOUT);
            sKeys.put("layout/item_country_0", LAYOUT_ITEMCOUNTRY);
            sKeys.put("layout/item_daily_task_0", LAYOUT_ITEMDAILYTASK);
            sKeys.put("layout/item_def_order_0", LAYOUT_ITEMDEFORDER);
            sKeys.put("layout/item_details_gift_0", LAYOUT_ITEMDETAILSGIFT);
            sKeys.put("layout/item_details_socre_0", LAYOUT_ITEMDETAILSSOCRE);
            sKeys.put("layout/item_details_tag_0", LAYOUT_ITEMDETAILSTAG);
            sKeys.put("layout/item_details_tag_linear_0", LAYOUT_ITEMDETAILSTAGLINEAR);
            sKeys.put("layout/item_details_tags_0", LAYOUT_ITEMDETAILSTAGS);
            sKeys.put("layout/item_dialog_pay_0", LAYOUT_ITEMDIALOGPAY);
            sKeys.put("layout/item_dialog_pay11_0", LAYOUT_ITEMDIALOGPAY11);
            sKeys.put("layout/item_dialog_pay12_0", LAYOUT_ITEMDIALOGPAY12);
            sKeys.put("layout/item_dialog_pay2_0", LAYOUT_ITEMDIALOGPAY2);
            sKeys.put("layout/item_dialog_pay21_0", LAYOUT_ITEMDIALOGPAY21);
            sKeys.put("layout/item_dialog_pay22_0", LAYOUT_ITEMDIALOGPAY22);
            sKeys.put("layout/item_dialog_pay23_0", LAYOUT_ITEMDIALOGPAY23);
            sKeys.put("layout/item_dialog_subscription_0", LAYOUT_ITEMDIALOGSUBSCRIPTION);
            sKeys.put("layout/item_dialog_subscription2_0", LAYOUT_ITEMDIALOGSUBSCRIPTION2);
            // Key for index 200, the end of the fourth block.
            sKeys.put("layout/item_dialog_subscription_pay_0", LAYOUT_ITEMDIALOGSUBSCRIPTIONPAY);
            // Key for index 201, which bindLayoutGroup5 handles.
            sKeys.put("layout/item_dialog_subscription_pay2_0", LAYOUT_ITEMDIALOGSUBSCRIPTIONPAY2);
            sKeys.put("layout/item_exchange_0", LAYOUT_ITEMEXCHANGE);
            sKeys.put("layout/item_follow_0", LAYOUT_ITEMFOLLOW);
            sKeys.put("layout/item_game_info_0", LAYOUT_ITEMGAMEINFO);
            sKeys.put("layout/item_game_info_slot_0", LAYOUT_ITEMGAMEINFOSLOT);
            sKeys.put("layout/item_game_selector_0", LAYOUT_ITEMGAMESELECTOR);
            sKeys.put("layout/item_gift_foot_0", LAYOUT_ITEMGIFTFOOT);
            sKeys.put("layout/item_god_girl_layout_0", LAYOUT_ITEMGODGIRLLAYOUT);
            sKeys.put("layout/item_god_girl_live_layout_0", LAYOUT_ITEMGODGIRLLIVELAYOUT);
            sKeys.put("layout/item_home_default_0", LAYOUT_ITEMHOMEDEFAULT);
            sKeys.put("layout/item_home_full_0", LAYOUT_ITEMHOMEFULL);
            sKeys.put("layout/item_im_recommend_0", LAYOUT_ITEMIMRECOMMEND);
            sKeys.put("layout/item_like_header_0", LAYOUT_ITEMLIKEHEADER);
            sKeys.put("layout/item_limited_gems_0", LAYOUT_ITEMLIMITEDGEMS);
            sKeys.put("layout/item_limited_select_0", LAYOUT_ITEMLIMITEDSELECT);
            sKeys.put("layout/item_location_0", LAYOUT_ITEMLOCATION);
            sKeys.put("layout/item_music_add_0", LAYOUT_ITEMMUSICADD);
            sKeys.put("layout/item_music_select_0", LAYOUT_ITEMMUSICSELECT);
            sKeys.put("layout/item_native_game_0", LAYOUT_ITEMNATIVEGAME);
            sKeys.put("layout/item_new_country_0", LAYOUT_ITEMNEWCOUNTRY);
            sKeys.put("layout/item_pay_channel_0", LAYOUT_ITEMPAYCHANNEL);
            sKeys.put("layout/item_quick_message_0", LAYOUT_ITEMQUICKMESSAGE);
            sKeys.put("layout/item_quick_message_edit_0", LAYOUT_ITEMQUICKMESSAGEEDIT);
            sKeys.put("layout/item_ranking_list_0", LAYOUT_ITEMRANKINGLIST);
            sKeys.put("layout/item_room_online_0", LAYOUT_ITEMROOMONLINE);
            sKeys.put("layout/item_room_online_user_0", LAYOUT_ITEMROOMONLINEUSER);
            sKeys.put("layout/item_room_price_0", LAYOUT_ITEMROOMPRICE);
            sKeys.put("layout/item_room_records_0", LAYOUT_ITEMROOMRECORDS);
            sKeys.put("layout/item_room_topic_tag_0", LAYOUT_ITEMROOMTOPICTAG);
            sKeys.put("layout/item_seat_0", LAYOUT_ITEMSEAT);
            sKeys.put("layout/item_see_header_0", LAYOUT_ITEMSEEHEADER);
            sKeys.put("layout/item_select_users_0", LAYOUT_ITEMSELECTUSERS);
            sKeys.put("layout/item_sic_bo_record_0", LAYOUT_ITEMSICBORECORD);
            sKeys.put("layout/item_square_0", LAYOUT_ITEMSQUARE);
            sKeys.put("layout/item_translate_language_0", LAYOUT_ITEMTRANSLATELANGUAGE);
            sKeys.put("layout/keep_close_dialog_0", LAYOUT_KEEPCLOSEDIALOG);
            sKeys.put("layout/language_click_activity_0", LAYOUT_LANGUAGECLICKACTIVITY);
            sKeys.put("layout/language_item_0", LAYOUT_LANGUAGEITEM);
            sKeys.put("layout/language_setting_activity_0", LAYOUT_LANGUAGESETTINGACTIVITY);
            sKeys.put("layout/language_translate_activity_0", LAYOUT_LANGUAGETRANSLATEACTIVITY);
            sKeys.put("layout/live_fragment_0", LAYOUT_LIVEFRAGMENT);
            sKeys.put("layout/login_activity_0", LAYOUT_LOGINACTIVITY);
            sKeys.put("layout/main_account_common_terms_0", LAYOUT_MAINACCOUNTCOMMONTERMS);
            sKeys.put("layout/me_editor_activity_0", LAYOUT_MEEDITORACTIVITY);
            sKeys.put("layout/message_off_activity_0", LAYOUT_MESSAGEOFFACTIVITY);
            sKeys.put("layout/photos_activity_0", LAYOUT_PHOTOSACTIVITY);
            sKeys.put("layout/photos_del_dialog_0", LAYOUT_PHOTOSDELDIALOG);
            sKeys.put("layout/photos_exsample_dialog_0", LAYOUT_PHOTOSEXSAMPLEDIALOG);
            sKeys.put("layout/popup_room_call_0", LAYOUT_POPUPROOMCALL);
            // Key for index 250, the end of the fifth block.
            sKeys.put("layout/popup_room_seat_0", LAYOUT_POPUPROOMSEAT);
            // Key for index 251, which bindLayoutGroup6 handles.
            sKeys.put("layout/public_anchor_dialog_0", LAYOUT_PUBLICANCHORDIALOG);
            sKeys.put("layout/public_check_dialog_0", LAYOUT_PUBLICCHECKDIALOG);
            sKeys.put("layout/quick_message_dialog_0", LAYOUT_QUICKMESSAGEDIALOG);
            sKeys.put("layout/rank_activity_0", LAYOUT_RANKACTIVITY);
            sKeys.put("layout/rank_heard_0", LAYOUT_RANKHEARD);
            sKeys.put("layout/rank_list_item_0", LAYOUT_RANKLISTITEM);
            sKeys.put("layout/rate_home_dialog_0", LAYOUT_RATEHOMEDIALOG);
            // The key is matched literally against tags. Only its value,
            // LAYOUT_REGISTERBIRTHDAYACTIVIV, ties it to case 258.
            sKeys.put("layout/register_birthday_activiy_0", LAYOUT_REGISTERBIRTHDAYACTIVIV);
            sKeys.put("layout/register_gender_activity_0", LAYOUT_REGISTERGENDERACTIVITY);
            sKeys.put("layout/room_contribtion_dialog_0", LAYOUT_ROOMCONTRIBTIONDIALOG);
            sKeys.put("layout/setting_activity_0", LAYOUT_SETTINGACTIVITY);
            sKeys.put("layout/share_select_users_dialog_0", LAYOUT_SHARESELECTUSERSDIALOG);
            sKeys.put("layout/splash_activity_0", LAYOUT_SPLASHACTIVITY);
            sKeys.put("layout/splash_banner_activity_0", LAYOUT_SPLASHBANNERACTIVITY);
            sKeys.put("layout/video_float_layout_0", LAYOUT_VIDEOFLOATLAYOUT);
            sKeys.put("layout/view_anchor_task_0", LAYOUT_VIEWANCHORTASK);
            sKeys.put("layout/view_heart_beat_card_0", LAYOUT_VIEWHEARTBEATCARD);
            sKeys.put("layout/view_limited_time_0", LAYOUT_VIEWLIMITEDTIME);
            sKeys.put("layout/voice_fragment_0", LAYOUT_VOICEFRAGMENT);
            sKeys.put("layout/voice_head_item_0", LAYOUT_VOICEHEADITEM);
            // Last key, for index 271. Any tag not listed in this map makes getLayoutId return 0.
            sKeys.put("layout/web_view_manager_0", LAYOUT_WEBVIEWMANAGER);
        }
    }
}
