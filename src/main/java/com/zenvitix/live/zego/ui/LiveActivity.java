/*
 * Runs the screen for a one-to-one video call or a live-video session, on top of the Zego room
 * engine and the IM client. onCreate reads the intent, then initCallState chooses anchor live,
 * incoming or outgoing mode; the account, from the intent or loaded by the presenter, leads to
 * room login, and a successful login installs the publish and play callbacks and starts
 * publishing. A publish success sends the IM start or accept, and the IM listeners or a play
 * success move the overlays through the integer states applyUiState handles. One Handler drives
 * the dot animations, the per-second call timer and the delayed exits, while many volatile flags
 * and the static isRunning and isLiveConnected carry state between these callbacks. finish and
 * onDestroy release the engine, the listeners and the IM timers, and report the call's stats.
 */
package com.zenvitix.live.zego.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.faceunity.FURenderer;
import com.faceunity.fulive.entity.FaceBeautyState;
import com.cloud.im.ImClient;
import com.cloud.im.LiveVideoListener;
import com.cloud.im.MediaCallListener;
import com.cloud.im.MessageListener;
import com.cloud.im.contact.ContactInfo;
import com.cloud.im.gift.GiftListener;
import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.listener.LiveVideoListenerAdapter;
import com.cloud.im.listener.MediaCallListenerAdapter;
import com.cloud.im.media.ImContext;
import com.cloud.im.model.live.LiveMention;
import com.cloud.im.model.mediacall.IMMediaCallAcceptedInfo;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.IMMediaCallPermissionInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoPermissionRsp;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.message.GiftScene;
import com.cloud.im.model.newmsg.GiftRequestData;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.newmsg.MsgExtensionData;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.socket.IMSTracker;
import com.cloud.im.state.CallState;
import com.cloud.im.store.message.MessageStore;
import com.cloud.im.ui.translate.Translator;
import com.cloud.im.ui.widget.IMGuideLayout;
import com.cloud.im.ui.widget.liveinput.LiveInputDialog;
import com.cloud.im.ui.widget.liveinput.LiveInputListener;
import com.cloud.im.util.AdLogger;
import com.cloud.im.util.Checks;
import com.cloud.im.util.FileUtils;
import com.cloud.im.util.UrlUtils;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.ads.AdManager;
import com.zenvitix.live.ads.AdPlacement;
import com.zenvitix.live.base.BaseMvpActivity;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.call.CallAudioManager;
import com.zenvitix.live.call.VideoWindow;
import com.zenvitix.live.call.contract.LivePresenter;
import com.zenvitix.live.call.contract.LiveView;
import com.zenvitix.live.call.floating.FloatCallManager;
import com.zenvitix.live.call.presenter.LivePresenterImpl;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.data.bean.ApiResult;
import com.zenvitix.live.data.bean.CallAccount;
import com.zenvitix.live.data.bean.CallUser;
import com.zenvitix.live.data.bean.LiveCheckConfig;
import com.zenvitix.live.data.bean.QuickMessage;
import com.zenvitix.live.binding.ActivityLiveBinding;
import com.zenvitix.live.firebase.FirebaseStats;
import com.zenvitix.live.helper.GiftEffectHelper;
import com.zenvitix.live.manager.UserTracker;
import com.zenvitix.live.metrics.FeatureStats;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.stats.StatsParams;
import com.zenvitix.live.stats.StatsReporter;
import com.zenvitix.live.stats.StatsSource;
import com.zenvitix.live.ui.audio.AudioRoomActivity;
import com.zenvitix.live.ui.audio.dialog.QuickMessageDialog;
import com.zenvitix.live.ui.audio.floatview.AudioRoomFloatState;
import com.zenvitix.live.ui.audio.floatview.FloatWindowManager;
import com.zenvitix.live.ui.audio.restore.AudioRoomRestorer;
import com.zenvitix.live.ui.dialog.CommonDialog;
import com.zenvitix.live.ui.match.MatchSource;
import com.zenvitix.live.ui.me.bean.UserProfile;
import com.zenvitix.live.ui.message.ContactFactory;
import com.zenvitix.live.ui.pay.PayActivity;
import com.zenvitix.live.ui.recent.RecentCallers;
import com.zenvitix.live.ui.subscription.SubscriptionActivity2;
import com.zenvitix.live.utils.CallTips;
import com.zenvitix.live.utils.DelayUtils;
import com.zenvitix.live.widget.inapp.DensityUtils;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.LanguageUtils;
import com.zenvitix.live.utils.PaySourceTracker;
import com.zenvitix.live.utils.RandomUtils;
import com.zenvitix.live.utils.ResUtils;
import com.zenvitix.live.utils.SvgaUtils;
import com.zenvitix.live.utils.ToastUtils;
import com.zenvitix.live.utils.VideoCacheUtils;
import com.zenvitix.live.utils.lifecycle.ActivityStack;
import com.zenvitix.live.widget.RingPlayer;
import com.zenvitix.live.widget.ToastView;
import com.zenvitix.live.zego.helper.VideoWindowManager;
import com.zenvitix.live.zego.helper.ZGBaseHelper;
import com.zenvitix.live.zego.helper.ZGLiveCheckHelper;
import com.zenvitix.live.zego.helper.ZGMediaHelper;
import com.zenvitix.live.zego.helper.ZGPlayHelper;
import com.zenvitix.live.zego.helper.ZGPublishHelper;
import com.zenvitix.live.zego.log.AppLogger;
import com.zenvitix.live.zego.ui.dialog.CallEndDialog;
import com.zenvitix.live.zego.ui.dialog.GiftImageDialog;
import com.zenvitix.live.zego.ui.dialog.GiftPanelDialog;
import com.umeng.analytics.MobclickAgent;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Implements LiveView so the presenter can deliver account loads, live-check config, balance and
 * exit events, and FURenderer.OnTrackStatusChangedListener so face-tracking status feeds
 * faceState. One instance covers every mode; the mode is fixed in onCreate from intent extras and
 * the user type, and most fields are then written from IM, Zego and Handler callbacks rather than
 * set once.
 */
public class LiveActivity extends BaseMvpActivity<ActivityLiveBinding, LivePresenter, LiveView> implements LiveView, FURenderer.OnTrackStatusChangedListener {
      /**
       * Set true at the end of an onCreate that was not refused, and false right after
       * super.onDestroy; it is static and volatile so it can be read without an instance.
       */
      public static volatile boolean isRunning;
      /**
       * Static flag for whether a live connection is open. initCallState sets it true for every
       * mode except anchor live; it is set true again by onConnect, onAccept and a
       * MEDIA_CALL_START permission, and false by close, cancel, kick out and the timer's end
       * paths. It gates closeLive calls and live text sending, and onDestroy clears it.
       */
      public static volatile boolean isLiveConnected;
      /**
       * Filled from the CONNECTION_INFO extra that startLiveFromNotify adds. initCallState replays
       * it through liveVideoListener.onConnect once setupCallbacks has built that listener, so a
       * connect that arrived before this screen existed takes the same path as a live one.
       */
      private IMLiveVideoConnectNotify connectNotify;
      /**
       * True when this side receives the call. It selects the incoming layout over the match
       * layout, keeps roomId from the user or stream id instead of the account, picks the tracker
       * step names, and sets call_type to "2" in stats ("1" otherwise).
       */
      private boolean isPassive;
      /**
       * The four IM listeners are built in setupCallbacks. Only one of mediaCallListener and
       * liveVideoListener is registered, chosen by isLive, but onDestroy removes all four.
       */
      private MediaCallListener mediaCallListener;
      private LiveVideoListener liveVideoListener;
      private GiftListener giftListener;
      private MessageListener messageListener;
      /**
       * Call time limit in ms, first from the DURATION extra and then from
       * IMMediaCallConnectInfo.duration. timerRunnable treats elapsed beyond it like an
       * insufficient balance, and 0 means no limit: with 60000, the tick that sees elapsed at
       * 61000 ends the call.
       */
      private long allowedDuration;
      /**
       * Latest error carried by a permission callback. timerRunnable reads it on each tick, and
       * INSUFFICIENT_BALANCE and MEDIA_CALL_END end the call there rather than in the callback.
       */
      public IMMediaCallError callError;
      /**
       * The CallAccount in use, set by applyAccount from the intent or from the presenter. It is
       * null until then, which makes onAcceptClick wait through showWaitingAccount.
       */
      private CallAccount account;
      /**
       * Created in initRingtone, which initCallState runs first, so the callbacks that play tones
       * find it set.
       */
      private volatile RingPlayer ringPlayer;
      private volatile Vibrator vibrator;
      /**
       * Set by startMatchingState; matchDotsRunnable reads it to switch its status string.
       */
      private volatile boolean matchStarted;
      /**
       * Random delay from DelayUtils, drawn again on each applyAccount. The matching state is
       * posted at matchDelay and a deferred payment prompt at matchDelay + 2000 ms, so with 1500
       * the animation starts at 1.5 s and the prompt follows at 3.5 s.
       */
      private volatile int matchDelay;
      /**
       * Extra upward shift in px that onAvatarScaleUpdate grows by 3 dp on every frame, so the
       * avatar climbs steadily during the scale animation whatever the scale is.
       */
      private int avatarOffset;
      /**
       * Set by enterCallUi. Once true, publish-state updates stop the ring instead of playing it,
       * and onDestroy counts a normal end instead of reporting a failed video_call_result.
       */
      private volatile boolean callConnected;
      /**
       * Recorded video URL from the account. When non-empty, applyAccount prepares the
       * MediaPlayer, setupIncomingButtons may hide decline, and a payment prompt for a passive or
       * live call is left to the end of that video instead of being shown at once.
       */
      private volatile String videoUrl;
      /**
       * Set by playRecordedVideo; it makes timerRunnable count elapsed down and drive the playback
       * progress bar instead of counting the call up.
       */
      private volatile boolean isVideoPlayback;
      private MediaPlayer mediaPlayer;
      /**
       * Set when playRecordedVideo runs; onVideoPrepared reports the seconds between this and the
       * prepare callback as call_video_duration.
       */
      private volatile long videoStartTime;
      /**
       * Keeps startCall to one send: publish-state callbacks can arrive again after startPush
       * retries, and only the first success that passes the payment check sends the IM start.
       */
      private volatile boolean callRequested;
      /**
       * Keeps the IM acceptCall of an incoming plain call to the first successful play.
       */
      private volatile boolean acceptSent;
      /**
       * Set by stopRingAndVibrate; from then on, publish-state updates no longer start the ring
       * again.
       */
      private boolean ringStopped;
      /**
       * Set by the first timerRunnable tick that reaches the display part; enterCallUi and
       * onVideoPrepared check it so the timer is posted only once.
       */
      private volatile boolean timerStarted;
      /**
       * Set when accept is tapped before the account has arrived; applyAccount then calls
       * acceptCall itself.
       */
      private boolean acceptPending;
      /**
       * Set on a decline tap; acceptCall returns at once while it is set, which covers an accept
       * that applyAccount would replay after an early accept tap.
       */
      private boolean declined;
      /**
       * Live-video session rather than a plain call; read from IS_LIVE, or forced true in
       * initCallState when fromType is 10000.
       */
      private boolean isLive;
      /**
       * Set when the live is cancelled from either side; a later publish success then skips
       * startLive.
       */
      private boolean liveCancelled;
      /**
       * Account passed in the ACCOUNT_DATA extra. Stats and the viewer's startLive read it, while
       * account holds whatever applyAccount last applied, which may come from the presenter
       * instead.
       */
      private CallAccount accountData;
      /**
       * STREAM_ID extra, -1 when absent. A positive value replaces roomId, and the anchor hands it
       * to ImContext.setLiveStreamId, presenter.closeLive and the floating call manager.
       */
      private long streamId;
      private ContactInfo contact;
      /**
       * True for a live session when the own user type is 5. The anchor logs in at once, keeps
       * ticking after end errors, and goes back to waiting instead of exiting when a viewer
       * leaves.
       */
      private boolean isAnchorLive;
      /**
       * Peer uid from the USER extra or from later IM notifications. It filters IM callbacks,
       * names the played stream in several places and addresses live close and cancel.
       */
      private long remoteUid;
      /**
       * Five-second no-face timer; non-null only while one exists, so startNoFaceCountdown cannot
       * start a second one.
       */
      private CountDownTimer noFaceTimer;
      /**
       * Own user id; names the published stream and the local video window.
       */
      private long selfUid;
      /**
       * Zego room to log into. readIntent takes it from the user and then from a positive
       * streamId; applyAccount replaces it for outgoing calls and falls back to the own user id
       * when a recorded video exists and it is still empty.
       */
      private String roomId;
      /**
       * Last face-tracking status from onTrackStatusChanged; liveStateRunnable treats 0 as no face
       * in view.
       */
      private int faceState;
      /**
       * IM identifier of the live room, taken from the account or from accept, connect and
       * permission notifications, and passed to every live close, cancel and accept.
       */
      private String liveRoomId;
      private FURenderer fuRenderer;
      /**
       * Integer IM stream id; parseIntSafe yields 0 for a room id that is not numeric, and live
       * text sending falls back to 1 whenever it is not positive.
       */
      private int liveStreamId;
      /**
       * True while countdownRunnable is ticking, so updateCountdown does not restart a countdown
       * already running.
       */
      private boolean countdownRunning;
      /**
       * Stream id of the last successful play, null after a failed one. onStreamUpdated only
       * restarts or stops this stream.
       */
      private String playStreamId;
      /**
       * Remaining ms shown by countdownRunnable, reduced by 1000 per tick.
       */
      private long countdownLeft;
      /**
       * Origin code from FROM_TYPE, also replaced by onNewIntent. 10000 forces live mode and 10005
       * adds invite analytics events.
       */
      private int fromType;
      /**
       * Set just before finish when the call moves to the floating window, so finish leaves the
       * Zego engine running for it.
       */
      private boolean movedToFloat;
      /**
       * Set when onCreate refuses this screen because a call is busy. Its finish and onDestroy then
       * leave that call's engine and state alone.
       */
      private boolean refused;
      /**
       * Set by openSubscriptionWithMode; showVipSubscription returns at once after that.
       */
      private boolean subscriptionShown;
      /**
       * Length in ms of the recorded video, set when it prepares with a positive duration; base of
       * the playback progress percentage.
       */
      private long videoDuration;
      private CallUser user;
      /**
       * Time of onCreate; every stats duration is measured from it.
       */
      private long startTime;
      /**
       * Both windows are created in setupVideoViews after room login, so swapVideoWindows does
       * nothing until then.
       */
      private VideoWindow localWindow;
      private VideoWindow remoteWindow;
      /**
       * Call time in ms. It starts at CONNECTION_DURATION, rises by 1000 per tick during a call,
       * and is reset to the video length and counted down during recorded playback. finish bills
       * it, and it feeds endCall, updateCallDuration and the end dialog.
       */
      private long elapsed;
      /**
       * Starts true; onSpeakerClick flips it and passes the new value to the speaker.
       */
      private boolean speakerOn = true;
      /**
       * Created with the activity on its thread; every runnable in this class is posted to it, and
       * onDestroy clears all its callbacks and messages at once.
       */
      private Handler handler = new Handler();
      /**
       * Both formatters are switched to UTC in onCreate so a Date built from a duration formats as
       * that duration. playRecordedVideo replaces this one with a seconds-only pattern.
       */
      private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
      /**
       * The digits in "00:ss" are literal text, so only the seconds field changes: 75000 ms
       * formats as "00:15".
       */
      private SimpleDateFormat countdownFormat = new SimpleDateFormat("00:ss", Locale.getDefault());
      /**
       * One Date reused by the timers, onVideoPrepared and onDestroy to format durations.
       */
      private Date date = new Date();
      /**
       * Filled with 1000 ms steps in initRingtone and played with repeat index 0, which gives one
       * second off and one second on until it is cancelled.
       */
      private long[] vibratePattern = new long[30];
      /**
       * Set on several end paths when the account's user type is 5; onDestroy then shows
       * CallEndDialog on whichever activity becomes the top one.
       */
      private boolean showEndDialog = false;
      /**
       * The first scheduleLiveStateUpdate waits 2000 ms, and the value then drops to 0, so later
       * status changes apply on the next loop.
       */
      private long liveStateDelay = 2000L;
      /**
       * Milestone markers summed into reason_char: login sets slot 0 to 100, publish success slot
       * 1 to 10, play success slot 2 to 1. A value of 110 means the room was joined and publishing
       * worked, but no play succeeded.
       */
      private int[] resultFlags = new int[3];
      /**
       * State string reported as claim_gift_msg: "0" at first, "2" when a gift request from or to
       * the peer arrives, "1-1" or "1-2" after sending a requested gift, or whatever state the
       * gift panel returns.
       */
      private String giftRequestState = "0";
      /**
       * Diamonds spent on gifts in this session, added into diamond_cost when the screen is
       * destroyed.
       */
      private int giftDiamonds = 0;
      /**
       * Set when the recorded video plays to the end; onDestroy then reports VideoEnd and the
       * video length.
       */
      private boolean videoCompleted = false;
      /**
       * Animates the matching status text: every 500 ms it shows zero to three dots in turn. It
       * reposts itself, so only removeCallbacks in enterCallUi or the clear in onDestroy stops it.
       */
      private Runnable matchDotsRunnable = new Runnable() {
            private int tick;

            @Override
            public void run() {
                  int step = tick % 4;
                  String dots;
                  if (step == 0) {
                        dots = "";
                  } else if (step == 1) {
                        dots = ".";
                  } else if (step == 2) {
                        dots = "..";
                  } else {
                        dots = "...";
                  }
                  // Before the matching state the text uses one string resource, after it the one
                  // waitingDotsRunnable also uses.
                  String text = LiveActivity.this.matchStarted ? LiveActivity.this.context.getString(2131887965, dots)
                              : LiveActivity.this.context.getString(2131887954, dots);
                  LiveActivity.this.binding.matchLayout.statusText.setText(text);
                  LiveActivity.this.handler.postDelayed(this, 500L);
                  tick++;
            }
      };
      /**
       * Same dot cycle on the incoming layout; showWaitingAccount and enterCallUi remove it.
       */
      private Runnable connectDotsRunnable = new Runnable() {
            private int tick;

            @Override
            public void run() {
                  int step = tick % 4;
                  String dots = step == 0 ? "" : step == 1 ? "." : step == 2 ? ".." : "...";
                  LiveActivity.this.binding.incomingLayout.statusText.setText(LiveActivity.this.context.getString(2131888041, dots));
                  LiveActivity.this.handler.postDelayed(this, 500L);
                  tick++;
            }
      };
      /**
       * Takes over from the connect dots after an early accept; only onDestroy's
       * removeCallbacksAndMessages removes it.
       */
      private Runnable waitingDotsRunnable = new Runnable() {
            private int tick;

            @Override
            public void run() {
                  int step = tick % 4;
                  String dots = step == 0 ? "" : step == 1 ? "." : step == 2 ? ".." : "...";
                  LiveActivity.this.binding.incomingLayout.statusText.setText(LiveActivity.this.context.getString(2131887965, dots));
                  LiveActivity.this.handler.postDelayed(this, 500L);
                  tick++;
            }
      };
      /**
       * Runs once per second: it first checks the end conditions, then updates the timer text and
       * elapsed. Elapsed past the limit or an INSUFFICIENT_BALANCE error runs the second end
       * block, MEDIA_CALL_END runs the first, and any other state breaks out of the labelled block
       * to the tick. A non-anchor returns after an end block and is not reposted, while the anchor
       * keeps ticking.
       */
      private Runnable timerRunnable = new Runnable() {
            @Override
            public void run() {
                  checkError: {
                        // Entered when there is no limit or elapsed is still within it; skipping
                        // it sends control straight to the balance end block below.
                        if (LiveActivity.this.allowedDuration == 0L || LiveActivity.this.elapsed <= LiveActivity.this.allowedDuration) {
                              IMMediaCallError error = LiveActivity.this.callError;
                              if (error == null || error != IMMediaCallError.INSUFFICIENT_BALANCE) {
                                    if (error != null && error == IMMediaCallError.MEDIA_CALL_END) {
                                          if (!LiveActivity.this.isAnchorLive) {
                                                // Only a non-anchor exits; the anchor stays on
                                                // screen and waits for the next viewer.
                                                LiveActivity.this.exitWithError(1004);
                                                IMSTracker.getInstance().finish(IMSTracker.getInstance().toFinishReason(LiveActivity.this.callError));
                                          }
                                          // For live, closeLive is sent only while connected, and
                                          // clearing the flag keeps the anchor's later ticks from
                                          // closing again while callError still holds
                                          // MEDIA_CALL_END.
                                          if (LiveActivity.this.isLive) {
                                                if (LiveActivity.isLiveConnected) {
                                                      AdLogger.info("live video", "close: error = MEDIA_CALL_END");
                                                      ImContext.getInstance()
                                                                  .closeLive(LiveActivity.this.remoteUid, LiveActivity.this.liveRoomId, LiveActivity.this.liveStreamId);
                                                      LiveActivity.isLiveConnected = false;
                                                      if (LiveActivity.this.isAnchorLive && ZGLiveCheckHelper.getInstance().isRunning()) {
                                                            ZGLiveCheckHelper.getInstance().stop();
                                                      }
                                                }
                                          } else {
                                                // A plain call is never an anchor session, so this
                                                // endCall runs once and the method returns further
                                                // down; the cast keeps the ms value in an int.
                                                int durationMs = (int) LiveActivity.this.elapsed;
                                                ImContext.getInstance()
                                                            .endCall(LiveActivity.this.user.getUid(), ContactFactory.fromUser(LiveActivity.this.user), IMMediaCallType.VIDEO,
                                                            durationMs, LiveActivity.this.roomId);
                                          }
                                          if (!LiveActivity.this.isAnchorLive && LiveActivity.this.account != null && LiveActivity.this.account.getUserType() == 5) {
                                                LiveActivity.this.showEndDialog = true;
                                          }
                                          if (!LiveActivity.this.isAnchorLive) {
                                                return;
                                          }
                                    }
                                    break checkError;
                              }
                        }
                        // Reached when elapsed exceeded allowedDuration or callError is
                        // INSUFFICIENT_BALANCE, for example allowedDuration 60000 with elapsed
                        // 61000.
                        if (!LiveActivity.this.isAnchorLive) {
                              LiveActivity.this.exitWithError(1002);
                              IMSTracker.getInstance().finish(IMSTracker.FinishReason.Error_INSUFFICIENT_BALANCE);
                        }
                        if (LiveActivity.this.isLive) {
                              if (LiveActivity.isLiveConnected) {
                                    AdLogger.info("live video", "close: error = INSUFFICIENT_BALANCE");
                                    ImContext.getInstance().closeLive(LiveActivity.this.remoteUid, LiveActivity.this.liveRoomId, LiveActivity.this.liveStreamId);
                                    LiveActivity.isLiveConnected = false;
                                    if (LiveActivity.this.isAnchorLive && ZGLiveCheckHelper.getInstance().isRunning()) {
                                          ZGLiveCheckHelper.getInstance().stop();
                                    }
                              }
                        } else {
                              int durationMs = (int) LiveActivity.this.elapsed;
                              ImContext.getInstance()
                                          .endCall(LiveActivity.this.user.getUid(), ContactFactory.fromUser(LiveActivity.this.user), IMMediaCallType.VIDEO, durationMs,
                                          LiveActivity.this.roomId);
                        }
                        if (!LiveActivity.this.isAnchorLive && LiveActivity.this.account != null && LiveActivity.this.account.getUserType() == 5) {
                              LiveActivity.this.showEndDialog = true;
                        }
                        if (!LiveActivity.this.isAnchorLive) {
                              return;
                        }
                  }
                  // elapsed only turns negative during recorded playback, once its countdown has
                  // run out; the timer then stops itself.
                  if (LiveActivity.this.elapsed < 0L && !LiveActivity.this.isAnchorLive) {
                        LiveActivity.this.handler.removeCallbacks(LiveActivity.this.timerRunnable);
                        return;
                  }
                  LiveActivity.this.timerStarted = true;
                  // Formatting a Date at elapsed ms in UTC shows the duration: 125000 formats as
                  // 02:05 with mm:ss, or as 5 with the seconds-only playback pattern.
                  LiveActivity.this.date.setTime(LiveActivity.this.elapsed);
                  LiveActivity.this.binding.callLayout.timerText.setText(LiveActivity.this.timeFormat.format(LiveActivity.this.date));
                  LiveActivity.this.binding.callLayout.timerTextLarge.setText(LiveActivity.this.timeFormat.format(LiveActivity.this.date));
                  if (LiveActivity.this.isVideoPlayback) {
                        // elapsed holds the time left here, so this is the share already played: a
                        // 30000 ms video with 12000 left gives 18000 / 300 = 60. A video shorter
                        // than 100 ms gives 0 instead of dividing by zero.
                        int percent = LiveActivity.this.videoDuration / 100L > 0L
                                    ? (int) ((LiveActivity.this.videoDuration - LiveActivity.this.elapsed) / (LiveActivity.this.videoDuration / 100L)) : 0;
                        LiveActivity.this.binding.callLayout.countdownProgress.setProgress(percent);
                        LiveActivity.this.binding.callLayout.countdownText.setText(LiveActivity.this.countdownFormat.format(LiveActivity.this.date));
                        LiveActivity.this.elapsed -= 1000L;
                  } else {
                        LiveActivity.this.elapsed += 1000L;
                  }
                  // Reposted before updateCallDuration, which therefore receives the value already
                  // advanced for the next tick.
                  LiveActivity.this.handler.postDelayed(LiveActivity.this.timerRunnable, 1000L);
                  ImContext.getInstance().updateCallDuration((int) LiveActivity.this.elapsed);
            }
      };
      private Runnable vipPromptRunnable;
      private Runnable gemPromptRunnable;
      private Runnable liveStateRunnable;
      private Runnable countdownRunnable;

      public LiveActivity() {
            // The prompt runnables are fields so that showVipSubscription and showRechargeGems can
            // remove a prompt that is still pending.
            vipPromptRunnable = () -> showVipPrompt();
            gemPromptRunnable = () -> showGemPrompt();
            // Shows face and waiting hints from isLiveConnected and faceState. Connected: the
            // no-face hint shows only when faceState is 0, and the countdown is cancelled. Not
            // connected without a face: hint, icon and countdown show and the five-second
            // countdown starts. Not connected with a face: the waiting view shows and the
            // countdown is cancelled.
            liveStateRunnable = new Runnable() {
                  @Override
                  public void run() {
                        if (LiveActivity.isLiveConnected) {
                              if (LiveActivity.this.faceState == 0) {
                                    LiveActivity.this.binding.callLayout.faceHint.setVisibility(View.VISIBLE);
                                    LiveActivity.this.binding.callLayout.faceTipIcon.setVisibility(View.INVISIBLE);
                                    LiveActivity.this.binding.callLayout.noFaceCountdown.setVisibility(View.INVISIBLE);
                              } else {
                                    LiveActivity.this.binding.callLayout.faceHint.setVisibility(View.GONE);
                                    LiveActivity.this.binding.callLayout.faceTipIcon.setVisibility(View.INVISIBLE);
                                    LiveActivity.this.binding.callLayout.noFaceCountdown.setVisibility(View.INVISIBLE);
                              }
                              LiveActivity.this.binding.callLayout.waitingView.setVisibility(View.GONE);
                              LiveActivity.this.cancelNoFaceCountdown();
                        } else if (LiveActivity.this.faceState == 0) {
                              LiveActivity.this.binding.callLayout.faceHint.setVisibility(View.VISIBLE);
                              LiveActivity.this.binding.callLayout.faceTipIcon.setVisibility(View.VISIBLE);
                              LiveActivity.this.binding.callLayout.noFaceCountdown.setVisibility(View.VISIBLE);
                              LiveActivity.this.binding.callLayout.waitingView.setVisibility(View.GONE);
                              LiveActivity.this.startNoFaceCountdown();
                        } else {
                              LiveActivity.this.binding.callLayout.faceHint.setVisibility(View.GONE);
                              LiveActivity.this.binding.callLayout.faceTipIcon.setVisibility(View.INVISIBLE);
                              LiveActivity.this.binding.callLayout.noFaceCountdown.setVisibility(View.INVISIBLE);
                              LiveActivity.this.binding.callLayout.waitingView.setVisibility(View.VISIBLE);
                              LiveActivity.this.cancelNoFaceCountdown();
                        }
                  }
            };
            // Recharge countdown on the call screen. Progress is the used share of the threshold
            // from prefs: with 60000 and 45000 left, (60000 - 45000) / 600 = 25. Each tick
            // subtracts 1000 before formatting, and once the value has dropped below zero the
            // countdown stops and leaves its layout visible.
            countdownRunnable = new Runnable() {
                  @Override
                  public void run() {
                        if (LiveActivity.this.countdownLeft < 0L) {
                              LiveActivity.this.binding.callLayout.countdownLayout.setVisibility(View.VISIBLE);
                              LiveActivity.this.countdownRunning = false;
                              LiveActivity.this.handler.removeCallbacks(LiveActivity.this.countdownRunnable);
                              return;
                        }
                        Long threshold = AppPrefs.getInstance().getRechargeTime();
                        int percent = (int) ((threshold - LiveActivity.this.countdownLeft) / (threshold / 100L));
                        LiveActivity.this.countdownLeft -= 1000L;
                        LiveActivity.this.date.setTime(LiveActivity.this.countdownLeft);
                        LiveActivity.this.binding.callLayout.countdownProgress.setProgress(percent);
                        LiveActivity.this.binding.callLayout.countdownText.setText(LiveActivity.this.countdownFormat.format(LiveActivity.this.date));
                        LiveActivity.this.handler.postDelayed(LiveActivity.this.countdownRunnable, 1000L);
                  }
            };
      }

      /**
       * Switches the overlays by state code: 10000 shows the outgoing match layout, 10001 the call
       * layout for a live connection, 10004 the connect animation, 10005 the incoming layout, and
       * 10006 the call layout for recorded video. Any other code does nothing.
       */
      private void applyUiState(int state) {
            switch (state) {
                  case 10000:
                        binding.matchLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.callLayout.getRoot().setVisibility(View.INVISIBLE);
                        showMatchUserInfo();
                        break;
                  case 10001:
                        // A type-5 user who is not the anchor reports the connection here; the
                        // anchor reports it in onConnect instead.
                        if (AppPrefs.getInstance().getUserInfo().getUserType() == 5 && !isAnchorLive) {
                              presenter.reportConnected();
                        }
                        binding.incomingLayout.getRoot().setVisibility(View.INVISIBLE);
                        binding.matchLayout.getRoot().setVisibility(View.INVISIBLE);
                        binding.callLayout.getRoot().setVisibility(View.VISIBLE);
                        // true starts the call timer and the connected-only controls; state 10006
                        // passes false because recorded playback starts its own timer in
                        // onVideoPrepared.
                        enterCallUi(true);
                        break;
                  case 10004:
                        playConnectAnimation();
                        break;
                  case 10005:
                        setupIncomingButtons();
                        binding.incomingLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.callLayout.getRoot().setVisibility(View.INVISIBLE);
                        showIncomingUser();
                        break;
                  case 10006:
                        binding.incomingLayout.getRoot().setVisibility(View.INVISIBLE);
                        binding.matchLayout.getRoot().setVisibility(View.INVISIBLE);
                        binding.callLayout.getRoot().setVisibility(View.VISIBLE);
                        enterCallUi(false);
                        break;
                  default:
                        break;
            }
      }

      private void onMinimizeClick(View view) {
            minimizeToFloatWindow();
      }

      private void setupIncomingButtons() {
            // With a recorded video and a getCallShowHangup of 0, decline is hidden and accept is
            // centred with bias 0.5; otherwise both show. This runs in state 10005, after
            // showInitialState has hidden the buttons, so its choice is what remains on screen.
            if (!TextUtils.isEmpty(videoUrl) && AppPrefs.getInstance().getCallShowHangup() == 0L) {
                  binding.incomingLayout.declineButton.setVisibility(View.INVISIBLE);
                  binding.incomingLayout.declineLabel.setVisibility(View.INVISIBLE);
                  ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.incomingLayout.acceptButton.getLayoutParams();
                  layoutParams.horizontalBias = 0.5F;
                  binding.incomingLayout.acceptButton.setLayoutParams(layoutParams);
                  binding.incomingLayout.acceptButton.setVisibility(View.VISIBLE);
                  binding.incomingLayout.acceptLabel.setVisibility(View.VISIBLE);
            } else {
                  binding.incomingLayout.declineButton.setVisibility(View.VISIBLE);
                  binding.incomingLayout.declineLabel.setVisibility(View.VISIBLE);
                  binding.incomingLayout.acceptButton.setVisibility(View.VISIBLE);
                  binding.incomingLayout.acceptLabel.setVisibility(View.VISIBLE);
            }
      }

      private void onSpeakerClick(View view) {
            // XOR with true flips the flag.
            speakerOn ^= true;
            ZGMediaHelper.getInstance().enableSpeaker(speakerOn);
      }

      /**
       * Loads the exit interstitial early so finish can show it without waiting. Nothing happens
       * when ads are disabled or the user pays in gems (pay mode 1), and an ad that is already
       * loaded is kept.
       */
      private void preloadExitAd() {
            if (AdManager.isDisabled()) {
                  return;
            }
            if (AppPrefs.getInstance().getUserInfo().getPayMode() == 1) {
                  return;
            }
            if (!AdManager.getInstance(this).isReady(AdPlacement.LIVE_EXIT)) {
                  AdManager.getInstance(this).load(AdPlacement.LIVE_EXIT);
            }
      }

      private void onQuickReplyClick(View view) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "live_button_quick_reply_click");
            showQuickMessages();
      }

      /**
       * Only user type 1 sees this countdown, and only a positive leftTime counts. Below the
       * recharge threshold it starts once; at or above it the countdown hides and stops. With a
       * threshold of 60000, a leftTime of 45000 starts it at 45 s and 90000 hides it.
       */
      private void updateCountdown(long leftTime) {
            if (AppPrefs.getInstance().getUserInfo().getUserType() != 1) {
                  return;
            }
            if (leftTime > 0L) {
                  if (leftTime < AppPrefs.getInstance().getRechargeTime()) {
                        if (countdownRunning) {
                              return;
                        }
                        this.countdownLeft = leftTime;
                        countdownRunning = true;
                        date.setTime(leftTime);
                        SvgaUtils.play("reciprocal.svga", binding.callLayout.countdownSvga);
                        binding.callLayout.countdownLayout.setVisibility(View.VISIBLE);
                        handler.postDelayed(countdownRunnable, 1000L);
                  } else {
                        binding.callLayout.countdownLayout.setVisibility(View.GONE);
                        countdownRunning = false;
                        handler.removeCallbacks(countdownRunnable);
                  }
            }
      }

      private void applyIntentAccount() {
            applyAccount(accountData);
      }

      /**
       * Shows the exit interstitial when ads are on, the user is not in gem pay mode, the draw
       * from RandomUtils.nextInt(0, 100) is below interRate, and today's count is not above the
       * limit. With interRate 30, draws from 0 to 29 show it. An ad that is not ready is only
       * requested, and the daily count rises only when an ad is shown.
       */
      private void showInterstitialAd() {
            if (AdManager.isDisabled()) {
                  return;
            }
            int payMode = AppPrefs.getInstance().getUserInfo().getPayMode();
            boolean isToShowAd = true;
            if (payMode == 1) {
                  return;
            }
            int random = RandomUtils.nextInt(0, 100);
            long interRate = AppPrefs.getInstance().getAdConfig().getInterRate();
            long interToday = AppPrefs.getInstance().getAdInterLiveToday();
            long interLimit = AppPrefs.getInstance().getAdConfig().getInterLimit();
            if (interToday > interLimit || random >= interRate) {
                  isToShowAd = false;
            }
            AdLogger.debug("ad video", "adInterRate = " + interRate);
            AdLogger.debug("ad video", "adInterToday = " + interToday);
            AdLogger.debug("ad video", "adInterLimit = " + interLimit);
            AdLogger.debug("ad video", "random = " + random);
            AdLogger.debug("ad video", "isToShowAd = " + isToShowAd);
            if (isToShowAd) {
                  if (AdManager.getInstance(this).isReady(AdPlacement.LIVE_EXIT)) {
                        AdManager.getInstance(this).show(AdPlacement.LIVE_EXIT);
                        AppPrefs.getInstance().incrementAdInterLiveToday();
                  } else {
                        AdManager.getInstance(this).load(AdPlacement.LIVE_EXIT);
                  }
            }
      }

      /**
       * Gem payers go to the pay screen with the count-down gem source; everyone else goes to the
       * subscription screen with the recharge VIP source.
       */
      private void onCountdownClick(View view) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "call_countdown_time_click");
            if (AppPrefs.getInstance().getUserInfo().getPayMode() == 1) {
                  PaySourceTracker.getInstance().setGemSource("gems_video_count_down");
                  PayActivity.start(this, false, StatsSource.of(contact));
            } else {
                  PaySourceTracker.getInstance().setVipSource("vip_video_recharge");
                  openSubscription();
            }
      }

      /**
       * The deferred form used for outgoing calls, which may post the prompt after the matching
       * delay instead of showing it now.
       */
      private boolean showDeferredPromptIfNeeded(CallAccount choice) {
            return showPromptIfNeeded(choice, true);
      }

      private void onMessageClick(View view) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "liveroom_message_click");
            showLiveInput();
      }

      /**
       * Returns true when the call must not go ahead: a prompt was shown or posted, or is left to
       * the end of the recorded video. A live call whose account has live permission returns
       * false. Outside gem pay mode every other path returns true; in gem mode an account with
       * balance returns false. With a video URL and no posted prompt, nothing is shown now,
       * because the video's completion prompts later.
       */
      private boolean showPromptIfNeeded(CallAccount choice, boolean deferred) {
            boolean isGemMode = AppPrefs.getInstance().getUserInfo().getPayMode() == 1;
            boolean hasVideoLink = !TextUtils.isEmpty(videoUrl);
            if (isLive && choice != null && choice.hasLivePermission()) {
                  return false;
            }
            if (!isGemMode) {
                  if (deferred) {
                        // Outgoing plain call: the prompt waits until after the matching animation
                        // has started.
                        if (!isPassive && !isLive) {
                              handler.postDelayed(vipPromptRunnable, matchDelay + 2000L);
                        } else {
                              if (hasVideoLink) {
                                    return true;
                              }
                              showVipPrompt();
                        }
                  } else {
                        if (hasVideoLink) {
                              return true;
                        }
                        showVipPrompt();
                  }
                  return true;
            }
            if (choice != null && choice.hasBalance()) {
                  return false;
            }
            if (deferred) {
                  if (!isPassive && !isLive) {
                        handler.postDelayed(gemPromptRunnable, matchDelay + 2000L);
                  } else {
                        if (hasVideoLink) {
                              return true;
                        }
                        showGemPrompt();
                  }
            } else {
                  if (hasVideoLink) {
                        return true;
                  }
                  showGemPrompt();
            }
            return true;
      }

      /**
       * Same routing as the countdown tap, without its analytics event.
       */
      private void onRechargeClick(View view) {
            if (AppPrefs.getInstance().getUserInfo().getPayMode() == 1) {
                  PaySourceTracker.getInstance().setGemSource("gems_video_count_down");
                  PayActivity.start(this, false, StatsSource.of(contact));
            } else {
                  PaySourceTracker.getInstance().setVipSource("vip_video_recharge");
                  openSubscription();
            }
      }

      /**
       * Plays tone 1, shows the CallTips code, and finishes 1500 ms later through exitDelayed.
       * Callers pass 1000 on network error, 1002 when the balance runs out, 1003 when playing
       * cannot start and 1004 when the call ends by error.
       */
      private void exitWithError(int reason) {
            ringPlayer.playTone(1);
            CallTips.showCode(reason);
            AdLogger.debug("live video", "finish: errorExit type = " + reason);
            exitDelayed(() -> finishAfterError());
      }

      private void onBeautyClick(View view) {
            showBeautyPanel();
      }

      /**
       * remoteWindow exists only after setupVideoViews, which runs after room login; before that
       * nothing is swapped.
       */
      private void swapVideoWindows() {
            VideoWindow window = this.remoteWindow;
            if (window != null) {
                  window.swapWith(localWindow);
            }
      }

      /**
       * Each frame sets the scale, then moves the avatar, ripple, name and badge up by the scale
       * plus the accumulated offset, with name and badge 2 dp lower. With scale 1.2 and offset 0
       * the shift is -1.2 px, and the offset then grows by 3 dp for the next frame.
       */
      private void onAvatarScaleUpdate(ValueAnimator animator) {
            float scale = (Float) animator.getAnimatedValue();
            binding.matchLayout.avatarImage.setScaleX(scale);
            binding.matchLayout.avatarImage.setScaleY(scale);
            float translation = -scale - avatarOffset;
            binding.matchLayout.avatarImage.setTranslationY(translation);
            binding.matchLayout.avatarRipple.setTranslationY(translation);
            binding.matchLayout.nameText.setTranslationY(DensityUtils.dp2px(2) + translation);
            binding.matchLayout.infoBadge.setTranslationY(translation + DensityUtils.dp2px(2));
            avatarOffset += DensityUtils.dp2px(3);
      }

      /**
       * Every plain exit goes through here, with the common exit message.
       */
      private void exitDelayed(Runnable runnable) {
            exitWithMessage(runnable, ResUtils.getResources().getString(2131887743));
      }

      /**
       * The fast-click guard runs before anything else so a double tap cannot accept twice. Stats
       * report action 1 with the time since onCreate.
       */
      private void onAcceptClick(View view) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "video_call_accept");
            if (isFastClick()) {
                  return;
            }
            if (account == null) {
                  showWaitingAccount();
                  return;
            }
            acceptCall();
            try {
                  Map<String, Object> map = StatsParams.build(contact, accountData, user);
                  map.put("duration", System.currentTimeMillis() - startTime);
                  map.put("action", "1");
                  StatsReporter.getInstance().report("video_call_receive_click", map);
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      /**
       * Stops ring and vibration before the toast, then finishes through the runnable 1500 ms
       * later; the screen stays interactive in between.
       */
      private void exitWithMessage(Runnable runnable, String message) {
            AdLogger.debug("media call", "exit msg = " + message);
            stopRingAndVibrate();
            ToastView.show(message);
            handler.postDelayed(runnable, 1500L);
      }

      /**
       * A decline tap wins over a queued accept. When a payment prompt applies, the recorded video
       * plays instead of the live stream, and playRecordedVideo returns quietly if there is no
       * video URL.
       */
      private void acceptCall() {
            if (declined) {
                  return;
            }
            if (showPromptIfNeeded(account, false)) {
                  playRecordedVideo();
                  return;
            }
            IMSTracker.getInstance().step(IMSTracker.Step.Video_To_UI_Accept);
            pullStream();
      }

      /**
       * Cache entries are keyed by the user's uid as a string; an empty result means the video is
       * streamed through the proxy instead.
       */
      private String resolveCachedUrl() {
            CallUser callUser = user;
            if (callUser == null) {
                  return "";
            }
            long userId = callUser.getUid();
            return VideoCacheUtils.exists(String.valueOf(userId)) ? VideoCacheUtils.getCachePath(String.valueOf(userId)) : "";
      }

      private void finishAfterDecline() {
            finish();
      }

      /**
       * Fills the incoming layout. The ripple animation starts only once the avatar has loaded,
       * and returning false still lets Glide set the image. Accept and decline listeners are
       * attached only when a user exists, while the connect dots start in every case.
       */
      private void showIncomingUser() {
            if (user != null) {
                  MobclickAgent.onEvent(SocialApplication.getAppContext(), "video_call_show");
                  DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
                  Glide.with(this).load(user.getAvatar()).apply(new RequestOptions().diskCacheStrategy(strategy).circleCrop().placeholder(2131232525)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                              LiveActivity.this.binding.incomingLayout.avatarRipple.setResource(2131232574);
                              LiveActivity.this.binding.incomingLayout.avatarRipple.startAnimation();
                              return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                              return false;
                        }
                  }).into(binding.incomingLayout.avatarImage);
                  binding.incomingLayout.callRipple.setResource(2131232577);
                  binding.incomingLayout.callRipple.startAnimation();
                  // Name and age joined by a separator string resource.
                  String nameText = user.getNickname() + ResUtils.getResources().getString(2131886459) + user.getAge();
                  binding.incomingLayout.nameText.setText(nameText);
                  Glide.with(this).load(user.getFlag()).apply(new RequestOptions().diskCacheStrategy(strategy)).into(binding.incomingLayout.flagImage);
                  binding.incomingLayout.countryText.setText(user.getCountry());
                  binding.incomingLayout.acceptButton.setOnClickListener(view -> onAcceptClick(view));
                  binding.incomingLayout.declineButton.setOnClickListener(view -> onDeclineClick(view));
            }
            startConnectDots();
      }

      /**
       * 603979776 is FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP, so a running instance
       * gets onNewIntent, which only updates fromType. FLAG_ACTIVITY_NEW_TASK is required when
       * starting from a non-Activity context.
       */
      public static Intent createIntent(Context context, CallUser user, boolean isPassive, long duration, boolean isLive, long streamId, CallAccount account,
                  int fromType) {
            Intent intent = new Intent(context, LiveActivity.class);
            intent.addFlags(603979776);
            if (!(context instanceof Activity)) {
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // These keys match what readIntent reads; CONNECTION_DURATION and CONNECTION_INFO come
            // only from startLiveFromNotify.
            intent.putExtra("USER", user);
            intent.putExtra("IS_PASSIVE", isPassive);
            intent.putExtra("DURATION", duration);
            intent.putExtra("IS_LIVE", isLive);
            intent.putExtra("STREAM_ID", streamId);
            intent.putExtra("ACCOUNT_DATA", account);
            intent.putExtra("FROM_TYPE", fromType);
            return intent;
      }

      /**
       * Shared by every exit and connect path; the vibrator is nulled so a later vibrate check
       * finds nothing to start.
       */
      private void stopRingAndVibrate() {
            ringStopped = true;
            if (ringPlayer != null) {
                  ringPlayer.stop(0);
            }
            if (vibrator != null) {
                  vibrator.cancel();
                  vibrator = null;
            }
      }

      /**
       * Takes isLive before isPassive and hands them to createIntent in that method's own order;
       * no stream, account or origin is passed.
       */
      public static Intent createPassiveIntent(Context context, CallUser user, boolean isLive, boolean isPassive, long duration) {
            return createIntent(context, user, isPassive, duration, isLive, -1L, null, -1);
      }

      private void onDeclineClick(View view) {
            // declined is set before the fast-click check, so even a suppressed second tap still
            // blocks a pending accept. After the IM decline the screen exits, and two stats events
            // follow: a receive click with action 0 and a cancellation with call_type 2.
            declined = true;
            if (isFastClick()) {
                  return;
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                  MobclickAgent.onEvent(SocialApplication.getAppContext(), "call_video_hangup");
            }
            // Disabled so a second tap cannot send the decline again during the 1500 ms exit
            // delay.
            binding.incomingLayout.declineButton.setEnabled(false);
            // user is non-null here: the decline button only gets its listener in showIncomingUser
            // when user exists.
            ImContext.getInstance().declineCall(user.getUid(), ContactFactory.fromUser(user), IMMediaCallType.VIDEO, roomId);
            AdLogger.debug("live video", "finish: click decline");
            exitDelayed(() -> finishAfterDecline());
            IMSTracker.getInstance().finish(IMSTracker.FinishReason.Decline);
            try {
                  Map<String, Object> map = StatsParams.build(contact, accountData, user);
                  map.put("duration", System.currentTimeMillis() - startTime);
                  map.put("action", "0");
                  StatsReporter.getInstance().report("video_call_receive_click", map);
            } catch (Exception e) {
                  e.printStackTrace();
            }
            try {
                  Map<String, Object> map = StatsParams.build(contact, accountData, user);
                  map.put("duration", System.currentTimeMillis() - startTime);
                  map.put("call_type", "2");
                  map.put("action", "0");
                  StatsReporter.getInstance().report("video_call_cancelled", map);
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      /**
       * Any parse failure, null included, yields 0: "123" gives 123 and "abc" gives 0.
       */
      private int parseIntSafe(String value) {
            try {
                  return Integer.parseInt(value);
            } catch (Exception e) {
                  return 0;
            }
      }

      /**
       * Does nothing until enterCallUi has taken the FURenderer for a type-5 user. Removing first
       * keeps a single update pending; the first waits 2000 ms, and later ones run on the next
       * loop because the delay is then 0.
       */
      private void scheduleLiveStateUpdate() {
            if (fuRenderer == null) {
                  return;
            }
            handler.removeCallbacks(liveStateRunnable);
            handler.postDelayed(liveStateRunnable, liveStateDelay);
            liveStateDelay = 0L;
      }

      /**
       * The helper may return null, in which case nothing plays.
       */
      private void showReceivedGift(IMGiftBean gift) {
            GiftEffectHelper effect = GiftEffectHelper.create(this, null, binding.giftContainer, remoteUid, contact, gift,
                        isLive ? GiftScene.LIVE : GiftScene.MEDIA_CALL);
            if (effect != null) {
                  effect.play();
            }
      }

      /**
       * Runs after matchDelay when a deferred prompt applies, switching the dots text and starting
       * the connect animation.
       */
      private void startMatchingState() {
            matchStarted = true;
            applyUiState(10004);
      }

      /**
       * Order matters: roomId and the live ids come from the account before loginRoom uses them,
       * the MediaPlayer must exist before setDataSource, and an early accept is replayed only
       * after login has been requested. A null account is ignored, so a load that returns nothing
       * leaves the screen waiting.
       */
      private void applyAccount(CallAccount newAccount) {
            if (newAccount == null) {
                  return;
            }
            videoUrl = newAccount.getVideoUrl();
            account = newAccount;
            matchDelay = DelayUtils.randomDelay();
            // An incoming call keeps the room id it got from the user or the stream id.
            if (!isPassive) {
                  roomId = newAccount.getRoomId();
            }
            if (isLive) {
                  // For live, the account's room id is the IM stream number: "512" gives 512 and a
                  // non-numeric value 0.
                  liveStreamId = parseIntSafe(newAccount.getRoomId());
                  liveRoomId = newAccount.getLiveRoomId();
            }
            // An outgoing plain call that needs payment moves to the matching state after the
            // random delay, with the prompt following 2000 ms later.
            if (!isPassive && !isLive && showDeferredPromptIfNeeded(newAccount)) {
                  handler.postDelayed(() -> startMatchingState(), matchDelay);
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                  // The recorded-video path needs a room; the own user id is used when none was
                  // set.
                  if (TextUtils.isEmpty(roomId)) {
                        roomId = String.valueOf(AppPrefs.getInstance().getUserInfo().getUserId());
                  }
                  // Creates mediaPlayer, so it has to run before setDataSource below.
                  initSurface();
                  String proxyUrl = SocialApplication.getProxyServer().getProxyUrl(videoUrl);
                  try {
                        String cachedUrl = resolveCachedUrl();
                        // A cached local file is preferred to the proxy URL.
                        String source = !TextUtils.isEmpty(cachedUrl) ? cachedUrl : proxyUrl;
                        mediaPlayer.setDataSource(source);
                        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                        // Incoming calls for user type 1 show the free label and icon.
                        if (isPassive && AppPrefs.getInstance().getUserInfo().getUserType() == 1) {
                              binding.incomingLayout.freeLabel.setVisibility(View.VISIBLE);
                              binding.incomingLayout.freeIcon.setVisibility(View.VISIBLE);
                        }
                  } catch (Exception e) {
                        e.printStackTrace();
                  }
            }
            // Login happens for every account, prompt or not, so publishing can start while a
            // prompt or the video is showing.
            loginRoom();
            if (acceptPending) {
                  acceptCall();
            }
            showPrice(newAccount);
            try {
                  Map<String, Object> map = StatsParams.build(contact, this.accountData, user);
                  CallAccount data = this.accountData;
                  if (data != null) {
                        map.put("is_show_price_type", String.valueOf(data.getPriceType()));
                  }
                  map.put("call_type", isPassive ? "2" : "1");
                  StatsReporter.getInstance().report("video_connecting", map);
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      /**
       * Closes the beauty panel if it is open and restores the buttons it hid; the kick-out button
       * only comes back for a connected anchor.
       */
      private void restoreOverlay() {
            if (binding.callLayout.beautyPanel.isShown()) {
                  binding.callLayout.beautyPanel.hideBottomLayout();
                  binding.callLayout.beautyButton.setVisibility(View.VISIBLE);
                  binding.callLayout.messageButton.setVisibility(View.VISIBLE);
                  if (isAnchorLive && isLiveConnected) {
                        binding.callLayout.kickOutButton.setVisibility(View.VISIBLE);
                  }
            }
      }

      private void playGiftAnimation(IMGiftBean gift) {
            GiftEffectHelper.playDynamic(this, binding.giftContainer, gift);
      }

      /**
       * Incoming calls start with all four buttons hidden and state 10005 then decides which to
       * show; outgoing calls show the match layout and start its dots.
       */
      private void showInitialState() {
            if (isPassive) {
                  binding.incomingLayout.declineButton.setVisibility(View.INVISIBLE);
                  binding.incomingLayout.declineLabel.setVisibility(View.INVISIBLE);
                  binding.incomingLayout.acceptButton.setVisibility(View.INVISIBLE);
                  binding.incomingLayout.acceptLabel.setVisibility(View.INVISIBLE);
                  applyUiState(10005);
            } else {
                  applyUiState(10000);
                  startMatchDots();
            }
      }

      /**
       * Asks for confirmation, with a title that depends on whether the own user type is 5. The
       * left button only dismisses; the right one runs onCloseConfirmed.
       */
      private void onCloseRequested() {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_property", UserTracker.getInstance().getUserProperty());
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "liveroom_close_click ", map);
            String title = AppPrefs.getInstance().getUserInfo().getUserType() == 5 ? ResUtils.getString(2131886529) : ResUtils.getString(2131886528);
            CommonDialog dialog = CommonDialog.newInstance(getSupportFragmentManager(), true, true, title, "", getString(2131887955), getString(2131887964),
                        false, true);
            dialog.setLeftClickListener(view -> dialog.dismiss());
            dialog.setRightClickListener(view -> onCloseConfirmed(dialog, view));
            dialog.showDialog();
      }

      private void finishOnClose() {
            finish();
      }

      /**
       * Hides the buttons the panel would cover; restoreOverlay puts them back.
       */
      private void showBeautyPanel() {
            if (!binding.callLayout.beautyPanel.isShown()) {
                  binding.callLayout.beautyButton.setVisibility(View.GONE);
                  binding.callLayout.messageButton.setVisibility(View.GONE);
                  if (isAnchorLive && isLiveConnected) {
                        binding.callLayout.kickOutButton.setVisibility(View.GONE);
                  }
                  binding.callLayout.beautyPanel.showBottomLayout();
            }
      }

      /**
       * The local window shows the own stream on mainVideo; the remote one is named by the IM
       * current uid when positive, else remoteUid, matching the stream pullStream plays. Both go
       * to VideoWindowManager, whose swap handler moves the streams between views.
       */
      private void setupVideoViews() {
            ArrayList<VideoWindow> windows = new ArrayList<>();
            (localWindow = new VideoWindow(binding.mainVideo, true, String.valueOf(selfUid))).setSwapHandler(VideoWindowManager.getInstance().getSwapHandler());
            long displayUid = ImContext.getInstance().getCurrentUid() > 0L ? ImContext.getInstance().getCurrentUid() : remoteUid;
            (remoteWindow = new VideoWindow(binding.callLayout.remoteVideo, false, String.valueOf(displayUid))).setSwapHandler(VideoWindowManager.getInstance().getSwapHandler());
            windows.add(localWindow);
            windows.add(remoteWindow);
            VideoWindowManager.getInstance().setWindows(windows);
            binding.callLayout.smallVideo.setOnClickListener(view -> onSmallVideoClick(view));
      }

      /**
       * Without overlay permission it asks for it; onActivityResult with code 99 then calls
       * moveToFloatWindow, which checks the permission again.
       */
      private void minimizeToFloatWindow() {
            if (FloatWindowManager.getInstance().hasPermission(getApplicationContext())) {
                  moveToFloatWindow();
            } else {
                  FloatWindowManager.getInstance().requestPermission(this);
            }
      }

      /**
       * Builds all four IM listeners and the message click callback, then registers the media-call
       * or live-video listener according to isLive, plus the gift and message listeners.
       * initCallState calls it before replaying a stored connect notice.
       */
      private void setupCallbacks() {
            mediaCallListener = new MediaCallListenerAdapter() {
                  // Lets pullStream run once, whichever of onConnected and onPermission arrives
                  // first.
                  private boolean connected;

                  private void finishOnBusy() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnCancelError() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnError() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnDecline() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnCancel() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnEnd() {
                        LiveActivity.this.finish();
                  }

                  // Every error leaves the call: busy and cancel play a tone and use their own
                  // messages, anything else uses the common exit. A connect timeout also reports
                  // stats, as a receive click for the callee and as a cancellation for the caller.
                  @Override
                  public void onError(IMMediaCallErrorInfo info) {
                        AdLogger.debug("media", "onError");
                        IMMediaCallError error = info.error;
                        if (error == IMMediaCallError.OTHER_BUSY) {
                              LiveActivity.this.ringPlayer.playTone(1);
                              HashMap<String, String> map = new HashMap<>();
                              map.put("user_property", UserTracker.getInstance().getUserProperty());
                              MobclickAgent.onEvent(SocialApplication.getAppContext(), "match_busy", map);
                              AdLogger.debug("media call", "finish: onError type = OTHER_BUSY");
                              LiveActivity.this.exitWithMessage(() -> finishOnBusy(), ResUtils.getResources().getString(2131887754));
                              IMSTracker.getInstance().finish(IMSTracker.getInstance().toFinishReason(info.error));
                        } else if (error == IMMediaCallError.MEDIA_CALL_CANCEL) {
                              LiveActivity.this.ringPlayer.playTone(1);
                              AdLogger.debug("media call", "finish: onError type = MEDIA_CALL_CANCEL");
                              LiveActivity.this.exitWithMessage(() -> finishOnCancelError(), ResUtils.getResources().getString(2131887741));
                              IMSTracker.getInstance().finish(IMSTracker.getInstance().toFinishReason(info.error));
                        } else {
                              AdLogger.debug("media call", "finish: onError type = " + info.error);
                              LiveActivity.this.exitDelayed(() -> finishOnError());
                              IMSTracker.getInstance().finish(IMSTracker.getInstance().toFinishReason(info.error));
                        }
                        if (info.error == IMMediaCallError.CONNECT_TIMEOUT) {
                              if (LiveActivity.this.isPassive) {
                                    try {
                                          Map<String, Object> map = StatsParams.build(LiveActivity.this.contact, LiveActivity.this.accountData,
                                                      LiveActivity.this.user);
                                          map.put("duration", System.currentTimeMillis() - LiveActivity.this.startTime);
                                          map.put("action", "2");
                                          StatsReporter.getInstance().report("video_call_receive_click", map);
                                    } catch (Exception e) {
                                          e.printStackTrace();
                                    }
                              } else {
                                    try {
                                          Map<String, Object> map = StatsParams.build(LiveActivity.this.contact, LiveActivity.this.accountData,
                                                      LiveActivity.this.user);
                                          map.put("duration", System.currentTimeMillis() - LiveActivity.this.startTime);
                                          map.put("call_type", "1");
                                          map.put("action", "2");
                                          StatsReporter.getInstance().report("video_call_cancelled", map);
                                    } catch (Exception e) {
                                          e.printStackTrace();
                                    }
                              }
                        }
                  }

                  @Override
                  public void onAccepted(IMMediaCallAcceptedInfo info) {
                        AdLogger.debug("media chatting", "onAccepted");
                  }

                  // Stores the error for timerRunnable. On the caller side a MEDIA_CALL_START
                  // before any connect counts as connected: permission polling stops and the
                  // stream is pulled. Each response also updates the recharge countdown from
                  // leftTime.
                  @Override
                  public void onPermission(IMMediaCallPermissionInfo info) {
                        AdLogger.debug("media chatting", "onPermission" + info.leftTime);
                        LiveActivity.this.callError = info.error;
                        if (!LiveActivity.this.isPassive && !connected) {
                              IMMediaCallError error = LiveActivity.this.callError;
                              if (error != null && error == IMMediaCallError.MEDIA_CALL_START) {
                                    AdLogger.debug("media call", "onConnected from permission");
                                    ImContext.getInstance().stopPermissionCheck();
                                    connected = true;
                                    LiveActivity.this.pullStream();
                              }
                        }
                        LiveActivity.this.updateCountdown(info.leftTime);
                  }

                  // The server's duration becomes the time limit timerRunnable checks.
                  @Override
                  public void onConnected(IMMediaCallConnectInfo info) {
                        LiveActivity.this.allowedDuration = info.duration;
                        AdLogger.debug("media chatting", "onConnected");
                        if (!connected) {
                              connected = true;
                              LiveActivity.this.pullStream();
                        }
                  }

                  // Ignores endings of other calls: the uid must be the peer or the IM context's
                  // current uid. DECLINE_BY and the two cancel types use their own messages; END
                  // and any other type take the common exit, and END also sets the end dialog for
                  // a type-5 account.
                  @Override
                  public void onFinished(IMMediaCallFinishInfo info) {
                        if (info.uid != LiveActivity.this.remoteUid && info.uid != ImContext.getInstance().getCurrentUid()) {
                              return;
                        }
                        AdLogger.debug("media chatting", "onFinished");
                        IMMediaCallMsgType msgType = info.msgType;
                        if (msgType == IMMediaCallMsgType.DECLINE_BY) {
                              LiveActivity.this.ringPlayer.playTone(1);
                              AdLogger.debug("media call", "finish: onFinished type = DECLINE_BY");
                              LiveActivity.this.exitWithMessage(() -> finishOnDecline(), ResUtils.getResources().getString(2131887742));
                              IMSTracker.getInstance().finish(IMSTracker.FinishReason.DeclineBy);
                        } else if (msgType != IMMediaCallMsgType.CANCEL && msgType != IMMediaCallMsgType.CANCEL_BY) {
                              if (msgType == IMMediaCallMsgType.END && LiveActivity.this.account != null && LiveActivity.this.account.getUserType() == 5) {
                                    LiveActivity.this.showEndDialog = true;
                              }
                              AdLogger.debug("media call", "finish: onFinished type = END");
                              LiveActivity.this.exitWithMessage(() -> finishOnEnd(), ResUtils.getResources().getString(2131887743));
                              IMSTracker.getInstance().finish(IMSTracker.FinishReason.CloseBy);
                        } else {
                              LiveActivity.this.ringPlayer.playTone(1);
                              AdLogger.debug("media call", "finish: onFinished type = CANCEL|CANCEL_BY");
                              LiveActivity.this.exitWithMessage(() -> finishOnCancel(), ResUtils.getResources().getString(2131887741));
                              IMSTracker.getInstance()
                                          .finish(info.msgType == IMMediaCallMsgType.CANCEL_BY ? IMSTracker.FinishReason.CancelBy
                                          : IMSTracker.FinishReason.Cancel);
                        }
                        // Asks the profile to refresh, for example the balance after the call.
                        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                  }
            };
            // Live counterpart of the media-call listener; its own connected flag guards the pull
            // the same way.
            liveVideoListener = new LiveVideoListenerAdapter() {
                  private boolean connected;

                  private void finishOnCancelNotify() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnCloseNotify() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnBusy() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnCancelError() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnError() {
                        LiveActivity.this.finish();
                  }

                  private void finishOnPermissionCancel() {
                        LiveActivity.this.finish();
                  }

                  // The anchor never exits on an error; only viewers leave. Busy and cancel or end
                  // errors get their own messages, any other error the common exit.
                  @Override
                  public void onError(IMMediaCallErrorInfo info) {
                        handled: {
                              if (!LiveActivity.this.isAnchorLive && info.error == IMMediaCallError.OTHER_BUSY) {
                                    LiveActivity.this.ringPlayer.playTone(1);
                                    AdLogger.debug("live video", "finish: onError type = OTHER_BUSY");
                                    LiveActivity.this.exitWithMessage(() -> finishOnBusy(), ResUtils.getResources().getString(2131887754));
                                    IMSTracker.getInstance().finish(IMSTracker.getInstance().toFinishReason(info.error));
                              } else {
                                    if (!LiveActivity.this.isAnchorLive) {
                                          IMMediaCallError error = info.error;
                                          if (error == IMMediaCallError.MEDIA_CALL_CANCEL || error == IMMediaCallError.MEDIA_CALL_END) {
                                                LiveActivity.this.ringPlayer.playTone(1);
                                                AdLogger.debug("live video", "finish: onError type = MEDIA_CALL_CANCEL|MEDIA_CALL_END");
                                                LiveActivity.this.exitWithMessage(() -> finishOnCancelError(), ResUtils.getResources().getString(2131887741));
                                                IMSTracker.getInstance().finish(IMSTracker.getInstance().toFinishReason(info.error));
                                                break handled;
                                          }
                                    }
                                    if (!LiveActivity.this.isAnchorLive) {
                                          AdLogger.debug("live video", "finish: onError type = " + info.error);
                                          LiveActivity.this.exitDelayed(() -> finishOnError());
                                          IMSTracker.getInstance().finish(IMSTracker.getInstance().toFinishReason(info.error));
                                    }
                              }
                        }
                        // Timeout stats are reported for both roles, split by direction as in the
                        // media-call listener.
                        if (info.error == IMMediaCallError.CONNECT_TIMEOUT) {
                              if (LiveActivity.this.isPassive) {
                                    try {
                                          Map<String, Object> map = StatsParams.build(LiveActivity.this.contact, LiveActivity.this.accountData,
                                                      LiveActivity.this.user);
                                          map.put("duration", System.currentTimeMillis() - LiveActivity.this.startTime);
                                          map.put("action", "2");
                                          StatsReporter.getInstance().report("video_call_receive_click", map);
                                    } catch (Exception e) {
                                          e.printStackTrace();
                                    }
                              } else {
                                    try {
                                          Map<String, Object> map = StatsParams.build(LiveActivity.this.contact, LiveActivity.this.accountData,
                                                      LiveActivity.this.user);
                                          map.put("duration", System.currentTimeMillis() - LiveActivity.this.startTime);
                                          map.put("call_type", "1");
                                          map.put("action", "2");
                                          StatsReporter.getInstance().report("video_call_cancelled", map);
                                    } catch (Exception e) {
                                          e.printStackTrace();
                                    }
                              }
                        }
                  }

                  // The anchor accepted: the viewer takes room and stream from the notice and
                  // pulls once. fromType 10005 logs an invite success event on every accept
                  // notice.
                  @Override
                  public void onAccept(IMLiveVideoAcceptNotify notify) {
                        if (!connected) {
                              IMSTracker.getInstance().setRoomId(notify.roomId);
                              LiveActivity.this.remoteUid = notify.fromUin;
                              LiveActivity.this.liveRoomId = notify.roomId;
                              LiveActivity.this.liveStreamId = notify.streamId;
                              connected = true;
                              LiveActivity.isLiveConnected = true;
                              LiveActivity.this.pullStream();
                        }
                        if (LiveActivity.this.fromType == 10005) {
                              MobclickAgent.onEvent(LiveActivity.this, "invite_accept_click_success");
                        }
                  }

                  // The live flag and live check are reset before the sender filter, so a close
                  // from another uid still clears them; a remoteUid of 0 accepts a close from
                  // anyone. A type-5 user goes back to waiting and reschedules the face state,
                  // others exit.
                  @Override
                  public void onClose(IMLiveVideoCloseNotify notify) {
                        LiveActivity.isLiveConnected = false;
                        if (LiveActivity.this.isAnchorLive && ZGLiveCheckHelper.getInstance().isRunning()) {
                              ZGLiveCheckHelper.getInstance().stop();
                        }
                        if (LiveActivity.this.remoteUid > 0L && notify.fromUin != LiveActivity.this.remoteUid) {
                              return;
                        }
                        if (AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                              LiveActivity.this.resetLiveWaiting();
                              LiveActivity.this.scheduleLiveStateUpdate();
                              IMSTracker.getInstance().finish(IMSTracker.FinishReason.CloseBy);
                        } else {
                              AdLogger.debug("live video", "finish: onCloseNotify");
                              LiveActivity.this.exitDelayed(() -> finishOnCloseNotify());
                              IMSTracker.getInstance().finish(IMSTracker.FinishReason.CloseBy);
                        }
                        if (!LiveActivity.this.isAnchorLive && LiveActivity.this.account != null && LiveActivity.this.account.getUserType() == 5) {
                              LiveActivity.this.showEndDialog = true;
                        }
                  }

                  // Same filtering and split as onClose; liveCancelled then keeps a later publish
                  // success from starting the live.
                  @Override
                  public void onCancel(IMLiveVideoCancelNotify notify) {
                        LiveActivity.isLiveConnected = false;
                        if (LiveActivity.this.isAnchorLive && ZGLiveCheckHelper.getInstance().isRunning()) {
                              ZGLiveCheckHelper.getInstance().stop();
                        }
                        if (LiveActivity.this.remoteUid > 0L && notify.fromUin != LiveActivity.this.remoteUid) {
                              return;
                        }
                        if (AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                              LiveActivity.this.resetLiveWaiting();
                              LiveActivity.this.scheduleLiveStateUpdate();
                              IMSTracker.getInstance().finish(IMSTracker.FinishReason.CancelBy);
                        } else {
                              AdLogger.debug("live video", "finish: onCancelNotify");
                              LiveActivity.this.exitDelayed(() -> finishOnCancelNotify());
                        }
                        LiveActivity.this.liveCancelled = true;
                        if (!LiveActivity.this.isAnchorLive && LiveActivity.this.account != null && LiveActivity.this.account.getUserType() == 5) {
                              LiveActivity.this.showEndDialog = true;
                              IMSTracker.getInstance().finish(IMSTracker.FinishReason.CancelBy);
                        }
                  }

                  // A viewer connected to the anchor, either live or replayed from the intent. The
                  // anchor binds the message list and contact to that viewer, starts publishing,
                  // plays the viewer's stream into mainVideo, shows the kick-out button, reports
                  // the connection and hides minimize.
                  @Override
                  public void onConnect(IMLiveVideoConnectNotify notify) {
                        LiveActivity.this.binding.callLayout.messageList.setConvId(notify.fromUin);
                        LiveActivity.this.contact = ContactFactory.fromConnectNotify(notify);
                        LiveActivity.this.remoteUid = notify.fromUin;
                        LiveActivity.this.liveRoomId = notify.roomId;
                        LiveActivity.this.liveStreamId = notify.streamId;
                        IMSTracker.getInstance().updateSession(LiveActivity.this.isLive, LiveActivity.this.isPassive, LiveActivity.this.remoteUid, true);
                        IMSTracker.getInstance().setRoomId(notify.roomId);
                        LiveActivity.this.startPush();
                        LiveActivity.this.binding.callLayout.smallVideo.setVisibility(View.VISIBLE);
                        LiveActivity.this.binding.callLayout.kickOutButton.setVisibility(View.VISIBLE);
                        LiveActivity.this.binding.callLayout.waitingView.setVisibility(View.GONE);
                        if (LiveActivity.this.remoteWindow != null) {
                              // Renames the remote window after the new viewer so swaps target the
                              // right stream.
                              LiveActivity.this.remoteWindow.streamId = String.valueOf(LiveActivity.this.remoteUid);
                        }
                        IMSTracker.getInstance().step(IMSTracker.Step.Live_To_ZEGO_Pull);
                        ZGPlayHelper.getInstance().startPlaying(String.valueOf(LiveActivity.this.remoteUid), LiveActivity.this.binding.mainVideo);
                        LiveActivity.isLiveConnected = true;
                        if (LiveActivity.this.isAnchorLive) {
                              LiveActivity.this.presenter.reportConnected();
                        }
                        LiveActivity.this.scheduleLiveStateUpdate();
                        LiveActivity.this.binding.callLayout.minimizeButton.setVisibility(View.INVISIBLE);
                  }

                  // Viewer side: a MEDIA_CALL_START before any connect counts as the anchor
                  // accepting, so the ids come from the response and the stream is pulled once. A
                  // MEDIA_CALL_CANCEL sends a type-5 user back to waiting and makes others exit.
                  // Every response updates the countdown.
                  @Override
                  public void onPermission(IMLiveVideoPermissionRsp rsp) {
                        LiveActivity.this.callError = rsp.error;
                        IMMediaCallError startError;
                        if (!LiveActivity.this.isAnchorLive && !connected && (startError = LiveActivity.this.callError) != null
                                    && startError == IMMediaCallError.MEDIA_CALL_START) {
                              AdLogger.debug("live video", "onConnected from permission");
                              LiveActivity.this.remoteUid = rsp.fromUin;
                              LiveActivity.this.liveRoomId = rsp.roomId;
                              LiveActivity.this.liveStreamId = rsp.streamId;
                              ImContext.getInstance().stopPermissionCheck();
                              connected = true;
                              LiveActivity.isLiveConnected = true;
                              LiveActivity.this.pullStream();
                        } else {
                              IMMediaCallError cancelError = LiveActivity.this.callError;
                              if (cancelError != null && cancelError == IMMediaCallError.MEDIA_CALL_CANCEL) {
                                    if (AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                                          LiveActivity.this.resetLiveWaiting();
                                    } else {
                                          AdLogger.debug("live video", "finish: onPermission type = MEDIA_CALL_CANCEL");
                                          LiveActivity.this.exitDelayed(() -> finishOnPermissionCancel());
                                          IMSTracker.getInstance().finish(IMSTracker.getInstance().toFinishReason(LiveActivity.this.callError));
                                    }
                                    LiveActivity.isLiveConnected = false;
                                    if (LiveActivity.this.isAnchorLive && ZGLiveCheckHelper.getInstance().isRunning()) {
                                          ZGLiveCheckHelper.getInstance().stop();
                                    }
                                    if (!LiveActivity.this.isAnchorLive && LiveActivity.this.account != null && LiveActivity.this.account.getUserType() == 5) {
                                          LiveActivity.this.showEndDialog = true;
                                    }
                              }
                        }
                        LiveActivity.this.updateCountdown(rsp.leftTime);
                  }
            };
            giftListener = new GiftListener() {
                  @Override
                  public void onCmd(CmdType type, Object data) {
                        // An insufficient-balance command shows code 1002; a sent gift needs no
                        // action here.
                        if (type == CmdType.INSUFFICIENT_BALANCE) {
                              CallTips.showCode(1002);
                        } else if (type == CmdType.GIFT_SENT_SUCCESS) {
                        }
                  }

                  @Override
                  public void onGift(MsgEntity message, MsgGiftEntity gift) {
                        // A gift whose effect file is already downloaded plays as an animation and
                        // is marked shown in the store; otherwise its image opens in a dialog.
                        if (Checks.isNotEmpty(gift.effect)
                                    && FileUtils.exists(FileUtils.getGiftDir() + UrlUtils.getFileName(gift.effect))) {
                              LiveActivity.this.playGiftAnimation(IMGiftBean.fromMsgGift(gift));
                              gift.isDynamicShowed = true;
                              MessageStore.getInstance().update(message);
                        } else {
                              GiftImageDialog.newInstance(LiveActivity.this.getSupportFragmentManager(), gift.image, 1001)
                                          .showDialog();
                        }
                  }
            };
            messageListener = new MessageListener() {
                  @Override
                  public void onMessages(List<MsgEntity> messages) {
                        for (MsgEntity message : messages) {
                              // Only gift-request messages sent by the peer or in the peer's
                              // conversation count; each one marks giftRequestState as "2".
                              if (message.fromId != LiveActivity.this.remoteUid && message.convId != LiveActivity.this.remoteUid
                                          || message.msgType != ChatType.GIFT_REQUEST) {
                                    continue;
                              }
                              LiveActivity.this.giftRequestState = "2";
                        }
                  }

                  @Override
                  public void onStatusChanged(String msgId, ChatStatus status, boolean isGroup) {}
            };
            binding.callLayout.messageList.setItemClickCallback((view, action, message, position) -> onMessageItemClick(view, action, message, position));
            // Only one call listener is registered, matching the session type.
            if (isLive) {
                  ImClient.getInstance().addLiveVideoListener(liveVideoListener);
            } else {
                  ImClient.getInstance().addMediaCallListener(mediaCallListener);
            }
            ImClient.getInstance().addGiftListener(giftListener);
            ImClient.getInstance().addMessageListener(messageListener);
            // The anchor's stream id goes to the IM context cast to an int.
            if (isAnchorLive) {
                  ImContext.getInstance().setLiveStreamId((int) streamId);
            }
      }

      /**
       * Confirmed close: reports the hangup, closes the live while a connection is open, then the
       * anchor asks the presenter to close the stream while others exit after the usual delay.
       */
      private void onCloseConfirmed(CommonDialog dialog, View view) {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_property", UserTracker.getInstance().getUserProperty());
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "liveroom_close_click_success ", map);
            try {
                  Map<String, Object> params = StatsParams.build(contact, accountData, user);
                  params.put("duration", System.currentTimeMillis() - startTime);
                  params.put("call_type", isPassive ? "2" : "1");
                  StatsReporter.getInstance().report("video_call_click_hangup", params);
            } catch (Exception e) {
                  e.printStackTrace();
            }
            if (isLiveConnected) {
                  AdLogger.info("live video", "close: click close");
                  ImContext.getInstance().closeLive(remoteUid, liveRoomId, liveStreamId);
            }
            if (isAnchorLive) {
                  presenter.closeLive(streamId);
            } else {
                  AdLogger.debug("live video", "finish: click close");
                  exitDelayed(() -> finishOnClose());
                  IMSTracker.getInstance().finish(IMSTracker.FinishReason.Close);
            }
            dialog.dismiss();
      }

      /**
       * Permission is checked again because this also runs from onActivityResult. movedToFloat is
       * set before finish so the engine survives, and the manager gets stream, limit and user
       * before it shows.
       */
      private void moveToFloatWindow() {
            if (FloatWindowManager.getInstance().hasPermission(getApplicationContext())) {
                  movedToFloat = true;
                  FloatCallManager.getInstance().setStreamId(streamId);
                  FloatCallManager.getInstance().setDuration(allowedDuration);
                  FloatCallManager.getInstance().setUser(user);
                  finish();
                  FloatCallManager.getInstance().show();
            }
      }

      /**
       * Records the tracker step and room, then logs into roomId through ZGBaseHelper with
       * onLoginRoom as the result callback. A type-5 user also initialises the live check here.
       */
      private void loginRoom() {
            if (isLive) {
                  IMSTracker.getInstance().step(isPassive ? IMSTracker.Step.Live_To_ZEGO_Login : IMSTracker.Step.Live_From_ZEGO_Login);
                  IMSTracker.getInstance().setRoomId(liveRoomId);
                  if (isPassive) {
                        IMSTracker.getInstance().setStreamName(roomId);
                        IMSTracker.getInstance().setStartTime(System.currentTimeMillis());
                  }
            } else {
                  IMSTracker.getInstance().step(isPassive ? IMSTracker.Step.Video_To_ZEGO_Login : IMSTracker.Step.Video_From_ZEGO_Login);
                  IMSTracker.getInstance().setRoomId(roomId);
            }
            ZGBaseHelper.getInstance().loginRoom(roomId, 1, (errorCode, streams) -> onLoginRoom(errorCode, streams));
            if (AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                  ZGLiveCheckHelper.getInstance().init();
            }
      }

      /**
       * Counts the feature, then opens the panel for the user when known, else for the contact,
       * else for an empty ContactInfo. The sent callback adds diamonds and replaces
       * giftRequestState.
       */
      private void showGiftPanel(boolean showSend) {
            FeatureStats.getInstance().count("gift");
            FirebaseStats.getInstance().countFeature("gift");
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "video_call_gift");
            GiftPanelDialog panel;
            if (user != null) {
                  panel = GiftPanelDialog.newInstance(getSupportFragmentManager(), ContactFactory.fromUser(user), showSend, (isLive ? GiftScene.LIVE : GiftScene.MEDIA_CALL).value());
            } else if (contact != null) {
                  panel = GiftPanelDialog.newInstance(getSupportFragmentManager(), contact, showSend, (isLive ? GiftScene.LIVE : GiftScene.MEDIA_CALL).value());
            } else {
                  panel = GiftPanelDialog.newInstance(getSupportFragmentManager(), new ContactInfo(), showSend,
                              (isLive ? GiftScene.LIVE : GiftScene.MEDIA_CALL).value());
            }
            panel.setOnGiftSentListener((state, diamonds) -> onGiftSent(state, diamonds));
            panel.showDialog();
      }

      /**
       * Sets the play callback and a room callback, then builds the video windows. onLoginRoom
       * calls it after setupPublishCallbacks, so this room callback is set after the one installed
       * there.
       */
      private void setupZegoCallbacks() {
            ZGPlayHelper.getInstance().setPlayerCallback(new IZegoLivePlayerCallback() {
                  @Override
                  public void onPlayStateUpdate(int stateCode, String streamID) {
                        IMSTracker.getInstance().onPlayResult(stateCode);
                        // stateCode 0 is a successful play.
                        if (stateCode == 0) {
                              // An incoming plain call sends its IM accept only now that the
                              // caller's stream plays, and only once.
                              if (LiveActivity.this.isPassive && !LiveActivity.this.isLive && !LiveActivity.this.acceptSent) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("user_property", UserTracker.getInstance().getUserProperty());
                                    map.put("action", "accept");
                                    MobclickAgent.onEvent(SocialApplication.getAppContext(), "match_action", map);
                                    IMSTracker.getInstance().step(IMSTracker.Step.Video_To_IM_Accept);
                                    ImContext.getInstance().acceptCall(LiveActivity.this.user.getUid(), LiveActivity.this.roomId, IMMediaCallType.VIDEO);
                                    LiveActivity.this.acceptSent = true;
                              }
                              LiveActivity.this.playStreamId = streamID;
                              AdLogger.debug("media call", "\u62c9\u6d41\u6210\u529f, streamID: " + streamID);
                              AppLogger.getInstance().log(ZGPublishHelper.class, "\u62c9\u6d41\u6210\u529f, streamID : %s", streamID);
                              // Marks play success in resultFlags before moving to the connected
                              // UI state.
                              LiveActivity.this.resultFlags[2] = 1;
                              LiveActivity.this.binding.callLayout.smallVideo.setVisibility(View.VISIBLE);
                              LiveActivity.this.swapVideoWindows();
                              if (LiveActivity.this.isLive) {
                                    IMSTracker.getInstance()
                                                .step(LiveActivity.this.isPassive ? IMSTracker.Step.Live_To_UI_Connected
                                                : IMSTracker.Step.Live_From_UI_Connected);
                              } else {
                                    IMSTracker.getInstance()
                                                .step(LiveActivity.this.isPassive ? IMSTracker.Step.Video_To_UI_Connected
                                                : IMSTracker.Step.Video_From_UI_Connected);
                              }
                              IMSTracker.getInstance().setConnectedTime(System.currentTimeMillis());
                              LiveActivity.this.applyUiState(10001);
                              ZGMediaHelper.getInstance().setViewMode(1, LiveActivity.this.playStreamId);
                              Map map = new HashMap<>();
                              map.put("user_type", "" + AppPrefs.getInstance().getUserInfo().getUserType());
                              MobclickAgent.onEvent(SocialApplication.getApp(), "aa_video_call_connected_count", map);
                        } else {
                              // On failure the stream id is cleared so onStreamUpdated ignores it,
                              // and the error code goes to analytics; nothing retries from here.
                              HashMap<String, String> map = new HashMap<>();
                              map.put("error_code", String.valueOf(stateCode));
                              MobclickAgent.onEvent(SocialApplication.getAppContext(), "zego_play_failed", map);
                              LiveActivity.this.playStreamId = null;
                              AdLogger.debug("media call", "\u62c9\u6d41\u5931\u8d25, streamID: " + streamID + " errorCode: " + stateCode);
                              AppLogger.getInstance()
                                          .log(ZGPublishHelper.class,
                                          "\u62c9\u6d41\u5931\u8d25, streamID : %s, errorCode : %d", streamID, stateCode);
                        }
                  }

                  @Override
                  public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {}

                  @Override
                  public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {}

                  @Override
                  public void onRecvEndJoinLiveCommand(String fromUserId, String fromUserName, String roomID) {}

                  @Override
                  public void onVideoSizeChangedTo(String streamID, int width, int height) {}
            });
            ZGBaseHelper.getInstance().setRoomCallback(new IZegoRoomCallback() {
                  @Override
                  public void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID) {
                        // For the played stream, type 2001 restarts playing into mainVideo and
                        // 2002 stops it; the anchor ignores these updates.
                        for (ZegoStreamInfo stream : streams) {
                              AppLogger logger = AppLogger.getInstance();
                              String streamID = stream.streamID;
                              logger.log(ZGPublishHelper.class, "Added" + streamID);
                              if (!LiveActivity.this.isAnchorLive && stream.streamID.equals(LiveActivity.this.playStreamId)) {
                                    if (type == 2001) {
                                          ZGPlayHelper.getInstance().startPlaying(LiveActivity.this.playStreamId, LiveActivity.this.binding.mainVideo);
                                    } else if (type == 2002) {
                                          ZGPlayHelper.getInstance().stopPlaying(LiveActivity.this.playStreamId);
                                    }
                              }
                        }
                  }

                  @Override
                  public void onDisconnect(int errorCode, String roomID) {}

                  @Override
                  public void onKickOut(int reason, String roomID, String customReason) {}

                  @Override
                  public void onNetworkQuality(String userID, int txQuality, int rxQuality) {}

                  @Override
                  public void onReconnect(int errorCode, String roomID) {}

                  @Override
                  public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {}

                  @Override
                  public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID) {}

                  @Override
                  public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID) {}

                  @Override
                  public void onTempBroken(int errorCode, String roomID) {}

                  @Override
                  public void onTokenWillExpired(String roomID, int remainTimeInSecond) {}
            });
            setupVideoViews();
      }

      private void onGiftSent(String state, int diamonds) {
            // Called by the gift panel with its state and the diamonds spent.
            this.giftRequestState = state;
            giftDiamonds += diamonds;
      }

      private void showLiveInput() {
            LiveInputDialog inputDialog = new LiveInputDialog(this, 2131951929, true);
            inputDialog.setListener(new LiveInputListener() {
                  @Override
                  public void onSend(String text, List<LiveMention> mentions) {
                        // Sends to the contact with the live stream id, or 1 when that is not
                        // positive, while a live connection is open; otherwise sends with uid 0
                        // and an empty contact.
                        if (Checks.isNotEmpty(text) && LiveActivity.this.contact != null && LiveActivity.isLiveConnected) {
                              ImContext.getInstance()
                                          .sendLiveText(LiveActivity.this.contact.getUid(), LiveActivity.this.contact,
                                          LiveActivity.this.liveStreamId > 0 ? LiveActivity.this.liveStreamId : 1, text);
                        } else {
                              ImContext.getInstance().sendLiveText(0L, new ContactInfo(), 1, text);
                        }
                  }

                  @Override
                  public void onTextChanged(String text) {}

                  @Override
                  public void onKeyboardToggle(boolean shown) {}
            });
            inputDialog.show();
      }

      private void showQuickMessages() {
            // The item listener is set after showDialog; sendQuickReply dismisses the dialog.
            QuickMessageDialog dialog = QuickMessageDialog.newInstance(getSupportFragmentManager());
            dialog.showDialog();
            dialog.setOnItemClickListener((reply, position) -> sendQuickReply(dialog, reply, position));
      }

      /**
       * Installs the publish callback, the speaker button and a room callback that only logs
       * disconnects, then starts publishing unless this is the anchor, who publishes when a viewer
       * connects.
       */
      private void setupPublishCallbacks() {
            ZGPublishHelper.getInstance().setPublisherCallback(new IZegoLivePublisherCallback() {
                  @Override
                  public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
                        IMSTracker.getInstance().onPublishResult(stateCode);
                        // Before connection, each publish update keeps the ring playing until
                        // stopRingAndVibrate has run once.
                        if (LiveActivity.this.callConnected) {
                              LiveActivity.this.stopRingAndVibrate();
                        } else if (!LiveActivity.this.ringStopped) {
                              LiveActivity.this.ringPlayer.play(0, true);
                        }
                        if (stateCode == 0) {
                              AdLogger.debug("media call", "\u63a8\u6d41\u6210\u529f, streamID: " + streamID);
                              AppLogger.getInstance().log(ZGPublishHelper.class, "\u63a8\u6d41\u6210\u529f, streamID : %s", streamID);
                              LiveActivity.this.resultFlags[1] = 10;
                              // A callee who is not the anchor vibrates, when enabled, with the
                              // repeating pattern.
                              if (LiveActivity.this.isPassive && !LiveActivity.this.isAnchorLive) {
                                    if (AppPrefs.getInstance().isVibrate() && LiveActivity.this.vibrator != null) {
                                          LiveActivity.this.vibrator.vibrate(LiveActivity.this.vibratePattern, 0);
                                    }
                              } else if (LiveActivity.this.isLive) {
                                    if (!LiveActivity.this.isAnchorLive) {
                                          int liveStream = 0;
                                          try {
                                                // A missing or non-numeric room id leaves 0, which
                                                // only logs.
                                                liveStream = Integer.parseInt(LiveActivity.this.accountData.getRoomId());
                                          } catch (Exception e) {}
                                          if (liveStream > 0 && !LiveActivity.this.liveCancelled) {
                                                IMSTracker.getInstance().step(IMSTracker.Step.Live_From_IM_Start);
                                                ImContext.getInstance()
                                                            .startLive(LiveActivity.this.remoteUid, ContactFactory.fromUser(LiveActivity.this.user), LiveActivity.this.accountData.getLiveRoomId(),
                                                            liveStream);
                                          } else {
                                                AdLogger.info("live video", "streamId is 0 or empty");
                                          }
                                    } else {
                                          IMSTracker.getInstance().step(IMSTracker.Step.Live_To_IM_Accept);
                                          ImContext.getInstance().acceptLive(LiveActivity.this.remoteUid, LiveActivity.this.liveRoomId, LiveActivity.this.liveStreamId);
                                          if (LiveActivity.this.liveStreamId == 0) {
                                                AdLogger.info("live video", "streamId is 0 or empty");
                                          }
                                    }
                              } else {
                                    // Outgoing plain call: the payment check runs again, and when
                                    // a prompt applies the start is not sent and callRequested
                                    // stays false.
                                    if (!LiveActivity.this.callRequested) {
                                          if (LiveActivity.this.showDeferredPromptIfNeeded(LiveActivity.this.account)) {
                                                return;
                                          }
                                          IMSTracker.getInstance().step(IMSTracker.Step.Video_From_IM_Start);
                                          ImContext.getInstance()
                                                      .startCall(LiveActivity.this.user.getUid(), ContactFactory.fromUser(LiveActivity.this.user), LiveActivity.this.roomId,
                                                      IMMediaCallType.VIDEO, MatchSource.current);
                                    }
                                    LiveActivity.this.callRequested = true;
                              }
                        } else {
                              HashMap<String, String> map = new HashMap<>();
                              map.put("error_code", String.valueOf(stateCode));
                              MobclickAgent.onEvent(SocialApplication.getAppContext(), "zego_push_failed", map);
                              AdLogger.debug("media call", "\u63a8\u6d41\u5931\u8d25, streamID: " + streamID + " errorCode: " + stateCode);
                              AppLogger.getInstance()
                                          .log(ZGPublishHelper.class,
                                          "\u63a8\u6d41\u5931\u8d25, streamID : %s, errorCode : %d", streamID, stateCode);
                              // Publishing is restarted after every failure except code 10000105,
                              // and each restart produces another update here.
                              if (stateCode != 10000105) {
                                    LiveActivity.this.startPush();
                              }
                        }
                  }

                  @Override
                  public void onCaptureAudioFirstFrame() {}

                  @Override
                  public void onCaptureVideoFirstFrame() {}

                  @Override
                  public void onCaptureVideoSizeChangedTo(int width, int height) {}

                  @Override
                  public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {}

                  @Override
                  public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {}
            });
            binding.callLayout.speakerButton.setOnClickListener(view -> onSpeakerClick(view));
            // This room callback only logs disconnects.
            ZGBaseHelper.getInstance().setRoomCallback(new IZegoRoomCallback() {
                  @Override
                  public void onDisconnect(int errorCode, String roomID) {
                        AppLogger.getInstance()
                                    .log(ZGPublishHelper.class, "\u623f\u95f4\u4e0eserver\u65ad\u5f00\u8fde\u63a5", roomID);
                  }

                  @Override
                  public void onKickOut(int reason, String roomID, String customReason) {}

                  @Override
                  public void onNetworkQuality(String userID, int txQuality, int rxQuality) {}

                  @Override
                  public void onReconnect(int errorCode, String roomID) {}

                  @Override
                  public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {}

                  @Override
                  public void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID) {}

                  @Override
                  public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID) {}

                  @Override
                  public void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID) {}

                  @Override
                  public void onTempBroken(int errorCode, String roomID) {}

                  @Override
                  public void onTokenWillExpired(String roomID, int remainTimeInSecond) {}
            });
            // The anchor publishes from onConnect once a viewer arrives.
            if (!isAnchorLive) {
                  startPush();
            }
      }

      /**
       * Starts the screen from a live connect notice without the single-top flags. IS_LIVE is not
       * set, so isLive comes only from fromType 10000, and the stored duration becomes the
       * starting elapsed.
       */
      public static void startLiveFromNotify(Context context, int fromType, long duration, CallUser user, long streamId, IMLiveVideoConnectNotify notify) {
            Intent intent = new Intent(context, LiveActivity.class);
            if (!(context instanceof Activity)) {
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("CONNECTION_DURATION", duration);
            intent.putExtra("STREAM_ID", streamId);
            intent.putExtra("USER", user);
            intent.putExtra("FROM_TYPE", fromType);
            if (notify != null) {
                  intent.putExtra("CONNECTION_INFO", (Serializable) notify);
            }
            context.startActivity(intent);
      }

      /**
       * Loads two raw sounds into the ring player and fills the 30-step vibration pattern with
       * 1000 ms steps.
       */
      private void initRingtone() {
            ringPlayer = new RingPlayer();
            ringPlayer.init(this, new int[]{2131820548, 2131820565});
            vibrator = (Vibrator) getSystemService("vibrator");
            for (int index = 0; index < 30; index++) {
                  vibratePattern[index] = 1000L;
            }
      }

      private void onGuideClicked(IMGuideLayout layout) {
            // Tapping the highlight dismisses the guide and opens the gift panel through the gift
            // button.
            layout.dismiss();
            binding.callLayout.giftButton.callOnClick();
      }

      /**
       * Starts as the passive side with no duration, account or origin.
       */
      public static void startLiveCall(Context context, CallUser user, boolean isLive, long streamId) {
            launch(context, user, true, 0L, isLive, streamId, null, -1);
      }

      /**
       * The player gets its display when the surface is created.
       */
      private void initSurface() {
            SurfaceHolder holder = binding.videoSurface.getHolder();
            holder.addCallback(new SurfaceHolder.Callback() {
                  @Override
                  public void surfaceCreated(SurfaceHolder holder) {
                        LiveActivity.this.mediaPlayer.setDisplay(holder);
                  }

                  @Override
                  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

                  @Override
                  public void surfaceDestroyed(SurfaceHolder holder) {}
            });
            // The player is created after the callback is added; surfaceCreated only uses it
            // later, when the surface appears.
            holder.setKeepScreenOn(true);
            (mediaPlayer = new MediaPlayer()).setAudioStreamType(AudioManager.STREAM_MUSIC);
      }

      /**
       * Every launcher except startLiveFromNotify passes through here.
       */
      public static void launch(Context context, CallUser user, boolean isPassive, long duration, boolean isLive, long streamId, CallAccount account,
                  int fromType) {
            context.startActivity(createIntent(context, user, isPassive, duration, isLive, streamId, account, fromType));
      }

      private void sendQuickReply(QuickMessageDialog dialog, QuickMessage reply, int position) {
            // Same routing as live text input; the chosen content also goes to analytics.
            if (Checks.isNotEmpty(reply.content) && this.contact != null && isLiveConnected) {
                  ImContext.getInstance().sendLiveText(this.contact.getUid(), this.contact, this.liveStreamId > 0 ? this.liveStreamId : 1, reply.content);
            } else {
                  ImContext.getInstance().sendLiveText(0L, new ContactInfo(), 1, reply.content);
            }
            dialog.dismiss();
            Map<String, String> map = new HashMap<>();
            map.put("content", reply.content);
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "live_quick_reply_message_click", map);
      }

      /**
       * Outgoing start with a known account, which initCallState applies after 500 ms instead of
       * loading it.
       */
      public static void startWithAccount(Context context, CallUser user, boolean isLive, CallAccount account, int fromType) {
            launch(context, user, false, 0L, isLive, -1L, account, fromType);
      }

      /**
       * The buy dialog is used for gem payers or when the contact's user type is 2; with no
       * profile, the subscription dialog is used.
       */
      private boolean shouldShowPayPrompt() {
            if (Checks.isNull(AppPrefs.getInstance().getUserInfo())) {
                  return false;
            }
            return AppPrefs.getInstance().getUserInfo().getPayMode() == 1 || contact.getUserType() == 2;
      }

      /**
       * Start without a stream id, account or origin.
       */
      public static void startCall(Context context, CallUser user, boolean isLive, boolean isPassive, long duration) {
            launch(context, user, isPassive, duration, isLive, -1L, null, -1);
      }

      private void startMatchDots() {
            handler.post(matchDotsRunnable);
      }

      /**
       * The video's length becomes elapsed, so timerRunnable counts it down from here; with the
       * seconds-only pattern a 15000 ms video shows 15. Playback starts if not already running,
       * and the timer is posted only if it has not started yet.
       */
      private void onVideoPrepared(MediaPlayer player) {
            binding.videoLoading.setVisibility(View.INVISIBLE);
            binding.callLayout.countdownLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("duration", String.valueOf((System.currentTimeMillis() - videoStartTime) / 1000L));
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "call_video_duration", map);
            long duration = player.getDuration();
            elapsed = duration;
            if (duration > 0L) {
                  videoDuration = duration;
                  date.setTime(duration);
                  binding.callLayout.countdownText.setText(timeFormat.format(date));
            }
            SvgaUtils.play("reciprocal.svga", binding.callLayout.countdownSvga);
            if (!mediaPlayer.isPlaying()) {
                  mediaPlayer.start();
            }
            if (!timerStarted) {
                  handler.post(timerRunnable);
            }
      }

      private void startConnectDots() {
            handler.post(connectDotsRunnable);
      }

      /**
       * Works out hasBalance for the IM cancel: the account's own flag once loaded; otherwise a
       * type-1 user counts as without balance unless paying in gems with at least 100. For
       * example, type 1 in gem mode with 50 gems gives false, and with 150 gives true.
       */
      private void onCancelClick(View view) {
            if (isFastClick()) {
                  return;
            }
            if (isLive && fromType == 10005) {
                  MobclickAgent.onEvent(this, "invite_accept_cacel_click");
            }
            UserProfile profile = AppPrefs.getInstance().getUserInfo();
            CallAccount current = account;
            boolean hasBalance = true;
            if (current != null) {
                  hasBalance = current.hasBalance();
            } else if (profile.getUserType() == 1 && (profile.getPayMode() != 1 || profile.getGems() < 100)) {
                  hasBalance = false;
            }
            cancelCall(false, hasBalance);
            IMSTracker.getInstance().finish(IMSTracker.FinishReason.Cancel);
            try {
                  Map<String, Object> map = StatsParams.build(contact, accountData, user);
                  map.put("duration", System.currentTimeMillis() - startTime);
                  map.put("call_type", "1");
                  map.put("action", "2");
                  StatsReporter.getInstance().report("video_call_cancelled", map);
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      private void startWaitingDots() {
            handler.post(waitingDotsRunnable);
      }

      private void onVideoCompleted(MediaPlayer player) {
            // The recorded video ended: payment is prompted with the robot source.
            videoCompleted = true;
            if (AppPrefs.getInstance().getUserInfo().getPayMode() == 1) {
                  showRechargeGems(true);
            } else {
                  showVipSubscription(true);
            }
      }

      private void showGemPrompt() {
            showRechargeGems(false);
      }

      private void finishAfterCancel() {
            finish();
      }

      /**
       * Cancels a pending gem prompt and stops ringing before opening the pay screen. Incoming
       * calls set the source to robot or anchor; outgoing calls keep the source already stored.
       */
      private void showRechargeGems(boolean isRobot) {
            handler.removeCallbacks(gemPromptRunnable);
            stopRingAndVibrate();
            CallTips.showCode(1002);
            String source = isPassive ? isRobot ? "gems_video_robot" : "gems_video_anchor" : PaySourceTracker.getInstance().getGemSource();
            PaySourceTracker.getInstance().setGemSource(source);
            PayActivity.startWithSource(this, StatsSource.of(contact));
      }

      private void finishAfterHangup() {
            finish();
      }

      /**
       * Plays the peer's stream, named by the IM context's current uid when positive, otherwise
       * remoteUid, into the remote view. If playing cannot start, the call exits with code 1003.
       */
      private void pullStream() {
            if (isLive) {
                  IMSTracker.getInstance().step(isPassive ? IMSTracker.Step.Live_To_ZEGO_Pull : IMSTracker.Step.Live_From_ZEGO_Pull);
            } else {
                  IMSTracker.getInstance().step(isPassive ? IMSTracker.Step.Video_To_ZEGO_Pull : IMSTracker.Step.Video_From_ZEGO_Pull);
            }
            long remoteId = ImContext.getInstance().getCurrentUid() > 0L ? ImContext.getInstance().getCurrentUid() : remoteUid;
            if (!ZGPlayHelper.getInstance().startPlaying(String.valueOf(remoteId), binding.callLayout.remoteVideo)) {
                  AppLogger.getInstance().log(ZGPublishHelper.class, "\u62c9\u6d41\u5931\u8d25, streamID ");
                  exitWithError(1003);
                  IMSTracker.getInstance().finish(IMSTracker.FinishReason.PullFail);
            }
      }

      private void finishAfterError() {
            finish();
      }

      /**
       * In CDN push mode an RTMP target of the configured base plus the own uid is added first.
       * The published stream is named by selfUid, and a failed start is only logged; no retry
       * follows from here.
       */
      private void startPush() {
            if (isLive) {
                  IMSTracker.getInstance().step(isPassive ? IMSTracker.Step.Live_To_ZEGO_Push : IMSTracker.Step.Live_From_ZEGO_Push);
            } else {
                  IMSTracker.getInstance().step(isPassive ? IMSTracker.Step.Video_To_ZEGO_Push : IMSTracker.Step.Video_From_ZEGO_Push);
            }
            if (AppPrefs.getInstance().getCdnPushMode() == 1) {
                  ZGBaseHelper.getInstance().getZegoLiveRoom()
                              .addPublishTarget(AppPrefs.getInstance().getZegoRtmp() + selfUid, String.valueOf(selfUid),
                              (code, message) -> AppLogger.getInstance()
                              .log(ZGPublishHelper.class, "addPublishTarget, i : %d ; s : %s", code, message));
            }
            if (!ZGPublishHelper.getInstance().startPublishing(String.valueOf(selfUid), "", 0)) {
                  AppLogger.getInstance()
                              .log(ZGPublishHelper.class, "\u63a8\u6d41\u5931\u8d25, streamID : %s",
                              String.valueOf(selfUid));
            }
      }

      /**
       * Live sessions go through the close confirmation; plain calls end over IM with the elapsed
       * ms and exit. Both refresh the profile and set the end dialog for a type-5 account.
       */
      private void onHangupClick(View view) {
            if (isFastClick()) {
                  return;
            }
            if (isLive) {
                  onCloseRequested();
            } else {
                  int durationMs = (int) elapsed;
                  ImContext.getInstance().endCall(user.getUid(), ContactFactory.fromUser(user), IMMediaCallType.VIDEO, durationMs, roomId);
                  AdLogger.debug("live video", "finish: click close");
                  exitDelayed(() -> finishAfterHangup());
                  IMSTracker.getInstance().finish(IMSTracker.FinishReason.Close);
                  try {
                        Map<String, Object> map = StatsParams.build(contact, accountData, user);
                        map.put("duration", System.currentTimeMillis() - startTime);
                        map.put("call_type", isPassive ? "2" : "1");
                        StatsReporter.getInstance().report("video_call_click_hangup", map);
                  } catch (Exception e) {
                        e.printStackTrace();
                  }
            }
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
            CallAccount current = account;
            if (current != null && current.getUserType() == 5) {
                  showEndDialog = true;
            }
      }

      private void showVipPrompt() {
            showVipSubscription(false);
      }

      /**
       * Runs after the configured delay: a non-anchor starts the live check, the anchor only if a
       * viewer is still connected.
       */
      private void startLiveCheck(LiveCheckConfig config) {
            if (!isAnchorLive || isLiveConnected) {
                  ZGLiveCheckHelper.getInstance().start(AppPrefs.getInstance().getUserInfo().getUserId(), config.getInterval(), config.getCount());
            }
      }

      /**
       * Does nothing once a subscription screen was opened through openSubscriptionWithMode.
       * Otherwise removes a pending VIP prompt, stops ringing, and opens the subscription screen
       * with a robot, anchor or stored source.
       */
      private void showVipSubscription(boolean isRobot) {
            if (subscriptionShown) {
                  return;
            }
            String source = isPassive ? isRobot ? "vip_video_robot" : "vip_video_anchor" : PaySourceTracker.getInstance().getVipSource();
            handler.removeCallbacks(vipPromptRunnable);
            stopRingAndVibrate();
            CallTips.showCode(1001);
            PaySourceTracker.getInstance().setVipSource(source);
            SubscriptionActivity2.start(this, 6, StatsSource.of(contact));
      }

      private void onCloseClick(View view) {
            onCloseRequested();
      }

      private void openSubscription() {
            openSubscriptionWithMode(true);
      }

      private void openSubscriptionWithMode(boolean showOption) {
            // Marks the subscription as shown so showVipSubscription returns early from then on.
            subscriptionShown = true;
            SubscriptionActivity2.startWithOption(this, 6, StatsSource.of(contact), showOption);
      }

      /**
       * The anchor ends the current viewer's live and goes back to waiting without leaving the
       * screen.
       */
      private void onKickOutClick(View view) {
            AdLogger.info("live video", "close: click kick out");
            ImContext.getInstance().closeLive(remoteUid, liveRoomId, liveStreamId);
            IMSTracker.getInstance().finish(IMSTracker.FinishReason.KickOut);
            isLiveConnected = false;
            if (isAnchorLive && ZGLiveCheckHelper.getInstance().isRunning()) {
                  ZGLiveCheckHelper.getInstance().stop();
            }
            resetLiveWaiting();
      }

      /**
       * Switches to the recorded video; the start time is recorded even without a URL. The timer
       * pattern becomes seconds only, the call layout shows in state 10006, and prepareAsync leads
       * to onVideoPrepared, which starts playback and the countdown.
       */
      private void playRecordedVideo() {
            videoStartTime = System.currentTimeMillis();
            if (TextUtils.isEmpty(videoUrl)) {
                  return;
            }
            String cachedUrl = resolveCachedUrl();
            HashMap<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(cachedUrl)) {
                  map.put("type", "1");
            } else {
                  map.put("type", "0");
            }
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "call_video_playable", map);
            FirebaseStats.getInstance().logEvent("call_video_playable", map);
            // Seconds field only: 9000 ms shows as 9.
            timeFormat = new SimpleDateFormat("s", Locale.getDefault());
            binding.callLayout.countdownLayout.setVisibility(View.INVISIBLE);
            binding.videoLoading.setVisibility(View.VISIBLE);
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "call_video_accept");
            isVideoPlayback = true;
            binding.videoSurface.setVisibility(View.VISIBLE);
            swapVideoWindows();
            applyUiState(10006);
            mediaPlayer.setOnPreparedListener(player -> onVideoPrepared(player));
            mediaPlayer.setOnCompletionListener(player -> onVideoCompleted(player));
            try {
                  mediaPlayer.prepareAsync();
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      /**
       * Only for type-5 users, and one timer at a time. After 5 s, if no viewer is connected and
       * this is the anchor, the live closes and the screen exits.
       */
      private void startNoFaceCountdown() {
            if (AppPrefs.getInstance().getUserInfo().getUserType() != 5) {
                  return;
            }
            if (noFaceTimer != null) {
                  return;
            }
            (noFaceTimer = new CountDownTimer(5000L, 1000L) {
                  private void finishAfterNoFace() {
                        LiveActivity.this.finish();
                  }

                  @Override
                  public void onFinish() {
                        if (!LiveActivity.isLiveConnected && LiveActivity.this.isAnchorLive) {
                              LiveActivity.this.presenter.closeLive(LiveActivity.this.streamId);
                              AdLogger.debug("live video", "finish: no face");
                              LiveActivity.this.exitDelayed(() -> finishAfterNoFace());
                              IMSTracker.getInstance().finish(IMSTracker.FinishReason.NoFace);
                        }
                  }

                  @Override
                  public void onTick(long millisUntilFinished) {
                        // Shows whole seconds rounded up: 4999 ms left shows 5.
                        int seconds = (int) (millisUntilFinished / 1000L) + 1;
                        LiveActivity.this.binding.callLayout.noFaceCountdown.setText(LiveActivity.this.getString(2131886836, Integer.valueOf(seconds)));
                  }
            }).start();
      }

      /**
       * Checks the local gem balance first. With enough, it calls translateBuy with a random UUID
       * and the current time on the io scheduler and handles the result on the main thread:
       * success with true data shows the success tip, anything else code 1002, and the profile
       * refreshes after each result. Too few gems open the pay screen.
       */
      private void onBuyConfirmed(CommonDialog dialog, int amount, View view) {
            dialog.dismiss();
            if (AppPrefs.getInstance().getUserInfo().getGems() >= amount) {
                  ApiFactory.getService().translateBuy(UUID.randomUUID().toString(), System.currentTimeMillis())
                              .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                        if (ObjectUtils.isSuccess(result) && result.getData().booleanValue()) {
                              CallTips.show(false, ResUtils.getResources().getString(2131887787), 2131231771);
                        } else {
                              CallTips.showCode(1002);
                        }
                        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
                  }, error -> {
                        error.printStackTrace();
                        CallTips.showCode(1002);
                  });
            } else {
                  CallTips.showCode(1002);
                  PayActivity.start(this, false, StatsSource.of(contact));
            }
      }

      private void hideTip() {
            binding.callLayout.beautyTip.setVisibility(View.GONE);
      }

      /**
       * connected is true for a live connection and false for recorded playback; both set
       * callConnected. With no user, the close button asks for confirmation and kick out is wired.
       * Only a live connection adds the beauty tools, role buttons, timer and connected stats;
       * recorded playback relies on onVideoPrepared for its timer.
       */
      private void enterCallUi(boolean connected) {
            callConnected = true;
            if (user != null) {
                  String nameText = user.getNickname() + ResUtils.getResources().getString(2131886459) + user.getAge();
                  binding.callLayout.nameText.setText(nameText);
                  DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
                  Glide.with(this).load(user.getFlag()).apply(new RequestOptions().diskCacheStrategy(strategy)).into(binding.callLayout.flagImage);
                  Glide.with(this).load(user.getAvatar()).apply(new RequestOptions().diskCacheStrategy(strategy).circleCrop().placeholder(2131232525)).into(binding.callLayout.avatarImage);
                  binding.callLayout.countryText.setText(user.getCountry());
                  binding.callLayout.closeButton.setOnClickListener(view -> onHangupClick(view));
            } else {
                  binding.callLayout.closeButton.setOnClickListener(view -> onCloseClick(view));
                  binding.callLayout.kickOutButton.setOnClickListener(view -> onKickOutClick(view));
            }
            if (connected) {
                  HashMap<String, String> map = new HashMap<>();
                  map.put("user_property", UserTracker.getInstance().getUserProperty());
                  MobclickAgent.onEvent(SocialApplication.getAppContext(), "match_success", map);
                  binding.callLayout.countdownLayout.setVisibility(View.INVISIBLE);
                  // The renderer is fetched once for a type-5 user, and registering this activity
                  // as track listener starts the faceState updates; the tip hides after 5 s or on
                  // any touch.
                  if (fuRenderer == null && AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                        fuRenderer = ZGBaseHelper.getInstance().getFuRenderer();
                        binding.callLayout.beautyButton.setVisibility(View.VISIBLE);
                        binding.callLayout.beautyPanel.setOnFUControlListener(fuRenderer);
                        ZGBaseHelper.getInstance().setTrackStatusListener(this);
                        binding.callLayout.beautyTip.setVisibility(View.VISIBLE);
                        binding.callLayout.beautyTip.postDelayed(() -> hideTip(), 5000L);
                  }
                  if (isAnchorLive) {
                        SvgaUtils.play("live_playing.svga", binding.callLayout.livePlayingSvga);
                        binding.callLayout.userActions.setVisibility(View.INVISIBLE);
                        binding.callLayout.anchorPlaying.setVisibility(View.VISIBLE);
                  } else {
                        if (AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                              binding.callLayout.quickReplyButton.setVisibility(View.VISIBLE);
                              binding.callLayout.giftRequestButton.setVisibility(View.VISIBLE);
                              binding.callLayout.giftButton.setVisibility(View.VISIBLE);
                        } else {
                              binding.callLayout.giftButtonSmall.setVisibility(View.VISIBLE);
                              binding.callLayout.purchaseButton.setVisibility(View.VISIBLE);
                        }
                        binding.callLayout.timerText.setVisibility(View.VISIBLE);
                        binding.callLayout.speakerButton.setVisibility(View.VISIBLE);
                  }
            }
            // Type-5 users get quick reply, gift request and gift buttons in both modes; minimize
            // shows only while no live connection is open.
            if (AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                  binding.callLayout.quickReplyButton.setVisibility(View.VISIBLE);
                  binding.callLayout.giftRequestButton.setVisibility(View.VISIBLE);
                  binding.callLayout.giftButton.setVisibility(View.VISIBLE);
                  binding.callLayout.minimizeButton.setVisibility(!isLiveConnected ? View.VISIBLE : View.INVISIBLE);
                  showGiftGuide(binding.callLayout.giftButton);
            }
            binding.callLayout.purchaseButton.setOnClickListener(view -> onPurchaseClick(view));
            binding.callLayout.giftButtonSmall.setOnClickListener(view -> onGiftClick(view));
            binding.callLayout.giftRequestButton.setOnClickListener(view -> onGiftRequestClick(view));
            binding.callLayout.giftButton.setOnClickListener(view -> onGiftButtonClick(view));
            binding.callLayout.minimizeButton.setOnClickListener(view -> onMinimizeClick(view));
            binding.callLayout.quickReplyButton.setOnClickListener(view -> onQuickReplyClick(view));
            handler.removeCallbacks(matchDotsRunnable);
            handler.removeCallbacks(connectDotsRunnable);
            // Only a real connection starts the timer here.
            if (!timerStarted && connected) {
                  handler.post(timerRunnable);
            }
            stopRingAndVibrate();
            binding.callLayout.countdownLayout.setOnClickListener(view -> onCountdownClick(view));
            binding.callLayout.rechargeButton.setOnClickListener(view -> onRechargeClick(view));
            try {
                  Map<String, Object> map = StatsParams.build(contact, accountData, user);
                  map.put("duration", System.currentTimeMillis() - startTime);
                  map.put("call_type", isPassive ? "2" : "1");
                  StatsReporter.getInstance().report("video_connected_enter_room", map);
            } catch (Exception e) {
                  e.printStackTrace();
            }
            try {
                  Map<String, Object> map = StatsParams.build(contact, accountData, user);
                  map.put("duration", System.currentTimeMillis() - startTime);
                  map.put("status", "SUCCESS");
                  map.put("im_status", ImClient.getInstance().isConnected() ? "1" : "3");
                  // Sum of the resultFlags milestones, for example 111 when login, publish and
                  // play all succeeded.
                  map.put("reason_char", String.valueOf(resultFlags[0] + resultFlags[1] + resultFlags[2]));
                  map.put("call_type", !isPassive ? "1" : "2");
                  StatsReporter.getInstance().report("video_call_result", map);
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      /**
       * Plays the connect animation: a 400 ms scale from 1.0 to 1.5, then a 250 ms pulse from 1.5
       * to 1.8 and back, after which the connecting animation loops and the ripple restarts with
       * another drawable.
       */
      private void playConnectAnimation() {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_property", UserTracker.getInstance().getUserProperty());
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "match_connect", map);
            binding.matchLayout.avatarRipple.stopAnimation();
            ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 1.5F);
            animator.addUpdateListener(animation -> onAvatarScaleUpdate(animation));
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(400L);
            animator.addListener(new AnimatorListenerAdapter() {
                  private void applyScale(ValueAnimator animation) {
                        float scale = (Float) animation.getAnimatedValue();
                        LiveActivity.this.binding.matchLayout.avatarImage.setScaleX(scale);
                        LiveActivity.this.binding.matchLayout.avatarImage.setScaleY(scale);
                  }

                  @Override
                  public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ValueAnimator pulse = ValueAnimator.ofFloat(1.5F, 1.8F, 1.5F);
                        pulse.setDuration(250L);
                        pulse.addUpdateListener(update -> applyScale(update));
                        pulse.addListener(new AnimatorListenerAdapter() {
                              @Override
                              public void onAnimationEnd(Animator animator) {
                                    super.onAnimationEnd(animator);
                                    SvgaUtils.play("connecting.svga", LiveActivity.this.binding.matchLayout.connectingSvga);
                                    LiveActivity.this.binding.matchLayout.connectingSvga.setLoops(-1);
                                    LiveActivity.this.binding.matchLayout.avatarImage.setBackgroundResource(2131232570);
                                    LiveActivity.this.binding.matchLayout.avatarRipple.setResource(2131232570);
                                    LiveActivity.this.binding.matchLayout.avatarRipple.startAnimation();
                              }
                        });
                        // A repeat count of 2 means three runs of the pulse, 750 ms in total.
                        pulse.setRepeatCount(2);
                        pulse.setInterpolator(new LinearInterpolator());
                        pulse.start();
                  }
            });
            animator.start();
            stopRingAndVibrate();
      }

      private void onPurchaseClick(View view) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "liveroom_purchase_click");
            PaySourceTracker.getInstance().setGemSource("gems_video_recharge");
            PayActivity.start(this, false, StatsSource.of(contact));
      }

      /**
       * Type-5 users see the price with a unit string; others see the account's price text only
       * when its price type is 1.
       */
      private void showPrice(CallAccount account) {
            if (AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                  String priceText = account.getPrice() + " " + ResUtils.getString(2131887963);
                  binding.incomingLayout.priceText.setText(priceText);
                  binding.incomingLayout.priceText.setVisibility(View.VISIBLE);
                  binding.matchLayout.priceText.setText(priceText);
                  binding.matchLayout.priceText.setVisibility(View.VISIBLE);
            } else if (account.getPriceType() == 1) {
                  String priceText = account.getPriceText() + " " + ResUtils.getString(2131888000);
                  binding.incomingLayout.priceText.setText(priceText);
                  binding.incomingLayout.priceText.setVisibility(View.VISIBLE);
                  binding.matchLayout.priceText.setText(priceText);
                  binding.matchLayout.priceText.setVisibility(View.VISIBLE);
            }
      }

      private void onSubscribeClick(CommonDialog dialog, View view) {
            dialog.dismiss();
            CallTips.showCode(1001);
            SubscriptionActivity2.start(this, 1, StatsSource.of(contact));
      }

      private void showWaitingAccount() {
            // Early accept: marks the accept as pending, swaps the connect dots for waiting dots,
            // hides accept, centres decline and stops ringing.
            acceptPending = true;
            handler.removeCallbacks(connectDotsRunnable);
            startWaitingDots();
            binding.incomingLayout.callRipple.setVisibility(View.INVISIBLE);
            binding.incomingLayout.acceptLabel.setVisibility(View.INVISIBLE);
            binding.incomingLayout.acceptButton.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.incomingLayout.declineButton.getLayoutParams();
            layoutParams.horizontalBias = 0.5F;
            binding.incomingLayout.declineButton.setLayoutParams(layoutParams);
            stopRingAndVibrate();
      }

      private void onGiftClick(View view) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "liveroom_gift_click");
            EventTracker.getInstance().track("liveroom_gift_click");
            showGiftPanel(false);
      }

      /**
       * Returns an anchor to waiting. Windows swap back, the own stream stops publishing, the
       * viewer's stream named by remoteUid stops playing, and the local preview restarts in the
       * main view.
       */
      private void resetLiveWaiting() {
            binding.callLayout.minimizeButton.setVisibility(View.VISIBLE);
            binding.callLayout.smallVideo.setVisibility(View.INVISIBLE);
            binding.callLayout.kickOutButton.setVisibility(View.INVISIBLE);
            swapVideoWindows();
            ZGPublishHelper.getInstance().stopPreview();
            ZGPublishHelper.getInstance().stopPublishing(String.valueOf(selfUid));
            ZGPlayHelper.getInstance().stopPlaying(String.valueOf(remoteUid));
            ZGPublishHelper.getInstance().startPreview(binding.mainVideo);
      }

      private void onSmallVideoClick(View view) {
            swapVideoWindows();
      }

      private void onGiftRequestClick(View view) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "live_button_gift_request_click");
            showGiftPanel(true);
      }

      private void showMatchUserInfo() {
            // Fills the match layout; the cancel listener is attached only when a user exists.
            if (user != null) {
                  DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
                  Glide.with(this).load(user.getAvatar()).apply(new RequestOptions().diskCacheStrategy(strategy).circleCrop().placeholder(2131232525)).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                              LiveActivity.this.binding.matchLayout.avatarRipple.setResource(2131232574);
                              LiveActivity.this.binding.matchLayout.avatarRipple.startAnimation();
                              return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                              return false;
                        }
                  }).into(binding.matchLayout.avatarImage);
                  String nameText = user.getNickname() + ResUtils.getResources().getString(2131886459) + user.getAge();
                  binding.matchLayout.nameText.setText(nameText);
                  Glide.with(this).load(user.getFlag()).apply(new RequestOptions().diskCacheStrategy(strategy)).into(binding.matchLayout.flagImage);
                  binding.matchLayout.countryText.setText(user.getCountry());
                  binding.matchLayout.cancelButton.setOnClickListener(view -> onCancelClick(view));
            }
      }

      /**
       * Handles message list actions. Translate marks the message as translating, refreshes that
       * row and translates into the app language; gift-request send plays the requested gift and
       * adds its diamonds. Other actions are ignored.
       */
      private void onMessageItemClick(View view, String action, MsgEntity message, int position) {
            if (!action.equals("ACTION_CLICK_TRANSLATE")) {
                  if (action.equals("ACTION_CLICK_GIFT_REQUEST_SEND")) {
                        MsgExtensionData extensionData = message.extensionData;
                        if (extensionData instanceof GiftRequestData) {
                              GiftRequestData request = (GiftRequestData) extensionData;
                              showReceivedGift(IMGiftBean.fromMsgGiftRequest(request));
                              MobclickAgent.onEvent(SocialApplication.getAppContext(), "live_gift_request_sent_click");
                              int balance = AppPrefs.getInstance().getUserInfo().getGems();
                              int diamond = request.diamond;
                              // A balance above the price gives "1-1", anything else "1-2": 100
                              // gems for a 100-diamond gift gives "1-2".
                              giftRequestState = balance > diamond ? "1-1" : "1-2";
                              giftDiamonds += diamond;
                        }
                  }
            } else {
                  message.tranlateState = 1;
                  binding.callLayout.messageList.notifyItem(position);
                  String language = LanguageUtils.getLanguage(SocialApplication.getAppContext());
                  AdLogger.debug("translate", "language=" + language);
                  HashMap<String, String> map = new HashMap<>();
                  map.put("language", language);
                  MobclickAgent.onEvent(this, "chat_translate", map);
                  FeatureStats.getInstance().count("chat_translate_client_try_times");
                  Translator.translate(language, message.getContent(), new TranslateResultCallback(this, message, position));
            }
      }

      /**
       * Live sessions cancel the live and mark it cancelled; a plain call is declined when byMatch
       * is set and cancelled with hasBalance otherwise. Every path exits after the usual delay.
       */
      private void cancelCall(boolean byMatch, boolean hasBalance) {
            ringPlayer.playTone(1);
            if (isLive) {
                  ImContext.getInstance().cancelLive(remoteUid, liveRoomId, liveStreamId);
                  liveCancelled = true;
            } else if (byMatch) {
                  HashMap<String, String> map = new HashMap<>();
                  map.put("user_property", UserTracker.getInstance().getUserProperty());
                  map.put("action", "cancel");
                  MobclickAgent.onEvent(SocialApplication.getAppContext(), "match_action", map);
                  ImContext.getInstance().declineCall(user.getUid(), ContactFactory.fromUser(user), IMMediaCallType.VIDEO, roomId);
            } else {
                  ImContext.getInstance().cancelCall(user.getUid(), ContactFactory.fromUser(user), IMMediaCallType.VIDEO, roomId, hasBalance);
            }
            AdLogger.debug("live video", "finish: click cancel");
            exitDelayed(() -> finishAfterCancel());
      }

      private void onGiftButtonClick(View view) {
            showGiftPanel(false);
      }

      private void cancelNoFaceCountdown() {
            CountDownTimer timer = this.noFaceTimer;
            if (timer != null) {
                  timer.cancel();
                  // Nulling the field lets startNoFaceCountdown create a new timer later.
                  this.noFaceTimer = null;
            }
      }

      /**
       * On success the publish callbacks go in first, which also starts publishing, then the play
       * and room callbacks and the video windows. On failure only the logs and a toast follow, and
       * the screen stays open.
       */
      private void onLoginRoom(int errorCode, ZegoStreamInfo[] streams) {
            IMSTracker.getInstance().onLoginResult(errorCode);
            if (errorCode == 0) {
                  AppLogger.getInstance()
                              .log(ZGPublishHelper.class, "\u767b\u5f55\u623f\u95f4\u6210\u529f, errorCode : %s", errorCode);
                  setupPublishCallbacks();
                  setupZegoCallbacks();
                  resultFlags[0] = 100;
            } else {
                  HashMap<String, String> map = new HashMap<>();
                  map.put("error_code", String.valueOf(errorCode));
                  MobclickAgent.onEvent(SocialApplication.getAppContext(), "zego_loginroom_failed", map);
                  AppLogger.getInstance()
                              .log(ZGPublishHelper.class, "\u767b\u5f55\u623f\u95f4\u5931\u8d25, errorCode : %s", errorCode);
                  ToastUtils.makeText(this, "\u767b\u5f55\u623f\u95f4\u5931\u8d25,code + " + errorCode, Toast.LENGTH_SHORT).show();
            }
      }

      /**
       * Gem payers or contacts of type 2 get a buy dialog whose left button runs onBuyConfirmed
       * with the required amount; everyone else gets a subscribe dialog.
       */
      public void showInsufficientDialog(int diamondRequired) {
            if (shouldShowPayPrompt()) {
                  CommonDialog dialog = CommonDialog.newSimple(getSupportFragmentManager(), true, false, getString(2131887669),
                              String.format(getString(2131887784), Integer.valueOf(diamondRequired)), getString(2131888129),
                              getString(2131887955));
                  dialog.showDialog();
                  dialog.setRightClickListener(view -> dialog.dismiss());
                  dialog.setLeftClickListener(view -> onBuyConfirmed(dialog, diamondRequired, view));
            } else {
                  CommonDialog dialog = CommonDialog.newSimple(getSupportFragmentManager(), true, false, getString(2131887669), getString(2131887788),
                              getString(2131886696), getString(2131887955));
                  dialog.showDialog();
                  dialog.setRightClickListener(view -> dialog.dismiss());
                  dialog.setLeftClickListener(view -> onSubscribeClick(dialog, view));
            }
      }

      /**
       * Reads the launch extras. It calls the base initViews directly; this class's own initViews
       * does nothing. Anything that throws ends the reads at that point and leaves the remaining
       * fields at their defaults.
       */
      protected void readIntent() {
            super.initViews();
            try {
                  Intent intent = getIntent();
                  CallUser extraUser = (CallUser) intent.getSerializableExtra("USER");
                  user = extraUser;
                  if (extraUser != null) {
                        binding.callLayout.messageList.setConvId(extraUser.getUid());
                        contact = ContactFactory.fromUser(user);
                        remoteUid = user.getUid();
                        roomId = user.getRoomId();
                        // The peer is recorded as a recent caller as soon as the user is read.
                        RecentCallers.add(remoteUid);
                  }
                  selfUid = AppPrefs.getInstance().getUserInfo().getUserId();
                  isPassive = intent.getBooleanExtra("IS_PASSIVE", false);
                  allowedDuration = intent.getLongExtra("DURATION", 0L);
                  isLive = intent.getBooleanExtra("IS_LIVE", false);
                  this.streamId = intent.getLongExtra("STREAM_ID", -1L);
                  fromType = intent.getIntExtra("FROM_TYPE", -1);
                  // A positive stream id replaces the user's room id: 8812 becomes room "8812".
                  if (streamId > 0L) {
                        roomId = String.valueOf(streamId);
                  }
                  accountData = (CallAccount) intent.getSerializableExtra("ACCOUNT_DATA");
                  if (!isLive && !isPassive && accountData != null) {
                        // Outgoing plain calls tell IM their source call id; an empty callId gives
                        // 0.
                        ImContext.getInstance().setCallSourceId(!TextUtils.isEmpty(accountData.getCallId()) ? Long.parseLong(accountData.getCallId()) : 0L);
                  }
                  // The tracker session starts before the first step is recorded; remoteUid is
                  // still 0 here when no user was passed.
                  IMSTracker.getInstance().startSession(isLive, isPassive, remoteUid);
                  if (isLive) {
                        IMSTracker.getInstance().step(isPassive ? IMSTracker.Step.Live_To_UI_Start : IMSTracker.Step.Live_From_UI_Start);
                  } else {
                        IMSTracker.getInstance().step(isPassive ? IMSTracker.Step.Video_To_UI_Start : IMSTracker.Step.Video_From_UI_Start);
                  }
                  fromType = intent.getIntExtra("FROM_TYPE", -1);
                  // Lets a screen opened from a notice resume its timer from the stored time.
                  elapsed = intent.getLongExtra("CONNECTION_DURATION", 0L);
                  connectNotify = (IMLiveVideoConnectNotify) intent.getSerializableExtra("CONNECTION_INFO");
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      /**
       * Starts the live check when the config is enabled, with its retry count reset to 0. A
       * positive delay goes through startLiveCheck, which checks the anchor's connection again
       * when it fires; with no delay the check starts at once.
       */
      @Override
      public void onLiveCheckConfig(ApiResult<LiveCheckConfig> result) {
            if (result.getData() != null && result.getData().isEnabled()) {
                  LiveCheckConfig config = result.getData();
                  config.setRetryCount(0);
                  if (config.getDelay() > 0) {
                        handler.postDelayed(() -> startLiveCheck(config), config.getDelay());
                  } else {
                        ZGLiveCheckHelper.getInstance().start(AppPrefs.getInstance().getUserInfo().getUserId(), config.getInterval(), config.getCount());
                  }
            }
      }

      @Override
      protected LivePresenter createPresenter() {
            return new LivePresenterImpl();
      }

      @Override
      protected void onNetworkLost() {
            onNetworkError();
      }

      /**
       * The presenter reports that the balance ran out; the exit matches the timer's balance path.
       */
      @Override
      public void onInsufficientBalance() {
            exitWithError(1002);
            IMSTracker.getInstance().finish(IMSTracker.FinishReason.Error_INSUFFICIENT_BALANCE);
      }

      /**
       * Order: ring player first, then the mode flags, then either anchor login or the initial
       * overlay and account load, then camera, mic and preview, then the IM listeners, and only
       * then the stored connect notice.
       */
      protected void initCallState() {
            initRingtone();
            if (fromType == 10000) {
                  this.isLive = true;
            }
            boolean anchorLive;
            if (isLive && AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                  anchorLive = true;
            } else {
                  anchorLive = false;
            }
            isAnchorLive = anchorLive;
            // True unless this is anchor live: a viewer or a plain call counts as connected from
            // the start, while the anchor waits for a viewer.
            isLiveConnected = !this.isLive || !anchorLive;
            if (isAnchorLive) {
                  loginRoom();
                  binding.callLayout.smallVideo.setVisibility(View.INVISIBLE);
                  applyUiState(10001);
            } else {
                  showInitialState();
                  if (accountData != null) {
                        // An intent account is applied after 500 ms through mainVideo's own post.
                        binding.mainVideo.postDelayed(() -> applyIntentAccount(), 500L);
                  } else {
                        // Without an intent account the presenter loads one, and onAccountLoaded
                        // applies it.
                        presenter.loadAccount(remoteUid, PaySourceTracker.getInstance().getCallSource());
                  }
            }
            ZGMediaHelper.getInstance().enableMic(true);
            ZGMediaHelper.getInstance().enableCamera(true);
            ZGMediaHelper.getInstance().enableAec(true);
            requestCameraPermissions();
            // Preview starts now if permission 101 is held, otherwise from
            // onRequestPermissionsResult.
            if (checkPermission(101)) {
                  ZGPublishHelper.getInstance().startPreview(binding.mainVideo);
            }
            setupCallbacks();
            binding.matchLayout.background.setBackgroundColor(ResUtils.getResources().getColor(2131099719));
            binding.callLayout.messageButton.setOnClickListener(view -> onMessageClick(view));
            if (AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                  binding.callLayout.beautyButton.setOnClickListener(view -> onBeautyClick(view));
                  binding.callLayout.beautyPanel.hideBottomLayout();
            } else {
                  binding.callLayout.beautyPanel.setVisibility(View.GONE);
            }
            // Replayed only after setupCallbacks, since the listener does not exist before that.
            IMLiveVideoConnectNotify notify = connectNotify;
            if (notify != null) {
                  LiveVideoListener listener = liveVideoListener;
                  if (listener != null) {
                        listener.onConnect(notify);
                  }
            }
            preloadExitAd();
      }

      @Override
      public void onNetworkError() {
            exitWithError(1000);
            IMSTracker.getInstance().finish(IMSTracker.FinishReason.NetFail);
      }

      @Override
      public boolean dispatchTouchEvent(MotionEvent event) {
            // Any touch hides the beauty tip before normal dispatch.
            if (binding.callLayout.beautyTip.getVisibility() == View.VISIBLE) {
                  binding.callLayout.beautyTip.setVisibility(View.GONE);
            }
            return super.dispatchTouchEvent(event);
      }

      /**
       * The exit ad is requested before super.finish(). Zego is released here rather than in
       * onDestroy, except when the call continues in the floating window or this screen was
       * refused because another call is busy.
       */
      @Override
      public void finish() {
            showInterstitialAd();
            super.finish();
            if (!movedToFloat && !refused) {
                  ZGBaseHelper.getInstance().release();
            }
            UserProfile profile = AppPrefs.getInstance().getUserInfo();
            if (!refused && profile.getUserType() == 5 && ZGLiveCheckHelper.getInstance().isRunning()) {
                  ZGLiveCheckHelper.getInstance().stop();
            }
            // Gem-mode type-1 users log the spend with minutes rounded up: 61000 ms is 1 min 1 s,
            // billed as 2 minutes times the video price.
            if (this.elapsed > 0L && profile != null && profile.getPayMode() == 1 && profile.getUserType() == 1) {
                  long elapsed = this.elapsed;
                  long seconds = elapsed / 1000L % 60L;
                  long minutes = elapsed / 1000L / 60L;
                  long billedMinutes = seconds != 0L ? minutes + 1L : minutes;
                  Map<String, Object> map = new HashMap<>();
                  map.put("item_name", "video_call");
                  map.put("virtual_currency_name", "gem");
                  map.put("value", String.valueOf(billedMinutes * AppPrefs.getInstance().getCallVideoPrice()));
                  FirebaseStats.getInstance().logValueEvent("spend_virtual_currency", map);
            }
      }

      @Override
      public void onAccountLoaded(ApiResult<CallAccount> result) {
            // A null result body reaches applyAccount, which ignores it.
            applyAccount(result.getData());
      }

      @Override
      public void onExitLive() {
            AdLogger.info("live video", "finish: exitLive");
            finish();
            IMSTracker.getInstance().finish(IMSTracker.FinishReason.ExitLive);
      }

      @Override
      public void onTrackStatusChanged(int type, int status) {
            // Each tracking change reschedules the live-state update.
            this.faceState = status;
            scheduleLiveStateUpdate();
      }

      @Override
      public Context getViewContext() {
            return context;
      }

      @Override
      protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // 99 is the return from the overlay permission request that minimizeToFloatWindow
            // started.
            if (requestCode == 99) {
                  moveToFloatWindow();
            }
      }

      @Override
      protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A call already busy refuses this screen before anything is read; only the caller is
            // added to recent callers, and finish then skips the engine release.
            if (CallState.isBusy(false)) {
                  refused = true;
                  try {
                        CallUser extraUser = (CallUser) getIntent().getSerializableExtra("USER");
                        user = extraUser;
                        if (extraUser != null) {
                              RecentCallers.add(extraUser.getUid());
                        }
                  } catch (Exception e) {
                        e.printStackTrace();
                  }
                  finish();
                  return;
            }
            AdLogger.debug("media call", "\n\n=============video start");
            startTime = System.currentTimeMillis();
            // Clears the call source and extra before readIntent, which sets the source again for
            // outgoing plain calls with an account.
            ImContext.getInstance().setCallSourceId(0L);
            ImContext.getInstance().setCallExtra(null);
            readIntent();
            initCallState();
            isRunning = true;
            // UTC is applied after initCallState; the timers it posts only format on later loops.
            timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            countdownFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            Map map = new HashMap<>();
            map.put("user_type", "" + AppPrefs.getInstance().getUserInfo().getUserType());
            MobclickAgent.onEvent(SocialApplication.getApp(), "aa_video_call_count", map);
      }

      /**
       * Teardown order matters. Listeners and IM timers are stopped before super.onDestroy, and
       * the static flags are cleared after it. elapsed is copied into date first so the end dialog
       * can show the final duration. A screen refused because another call is busy tears down
       * nothing of that call.
       */
      @Override
      protected void onDestroy() {
            if (refused) {
                  super.onDestroy();
                  return;
            }
            date.setTime(this.elapsed);
            handler.removeCallbacksAndMessages(null);
            ImClient.getInstance().removeMediaCallListener(mediaCallListener);
            ImClient.getInstance().removeLiveVideoListener(liveVideoListener);
            ImClient.getInstance().removeGiftListener(giftListener);
            ImClient.getInstance().removeMessageListener(messageListener);
            ImContext.getInstance().stopPermissionCheck();
            ImContext.getInstance().stopHeartbeat();
            ImContext.getInstance().stopCallTimer();
            ImContext.getInstance().clearCallState();
            ImContext.getInstance().setInCall(false);
            ZGLiveCheckHelper.getInstance().release();
            ZGBaseHelper.getInstance().setTrackStatusListener(null);
            FaceBeautyState.getInstance().release();
            CallAudioManager.getInstance().stop();
            EventBus.getDefault().post("EVENT_UPDATE_AUDIO_ROOM_STATUS");
            EventBus.getDefault().post("SHOW_ANCHOR_DIALOG");
            super.onDestroy();
            isRunning = false;
            isLiveConnected = false;
            if (ringPlayer != null) {
                  ringPlayer.release();
            }
            if (vibrator != null) {
                  vibrator.cancel();
            }
            try {
                  MediaPlayer player = mediaPlayer;
                  if (player != null && player.isPlaying()) {
                        mediaPlayer.stop();
                  }
                  if (player != null) {
                        mediaPlayer.release();
                  }
            } catch (Exception e) {
                  e.printStackTrace();
            }
            // The dialog goes on the activity now on top, with the final duration in timeFormat,
            // which is seconds only after recorded playback.
            if (showEndDialog && ActivityStack.getInstance().getTopActivity() instanceof AppCompatActivity) {
                  CallEndDialog.show(((AppCompatActivity) ActivityStack.getInstance().getTopActivity())
                              .getSupportFragmentManager(), String.valueOf(user.getUid()), user.getAvatar(), user.getNickname(), user.getFlag(), timeFormat.format(date));
            }
            // Brings back a floating audio room: hidden and restored when its room screen is on
            // top, shown again and restored anywhere else.
            if (ActivityStack.getInstance().getTopActivity() instanceof AudioRoomActivity) {
                  if (AudioRoomFloatState.getInstance().isShowing()) {
                        FloatWindowManager.getInstance().hide();
                        if (AudioRoomFloatState.getInstance().getRoom() != null) {
                              AudioRoomRestorer.restore(String.valueOf(AudioRoomFloatState.getInstance().getRoom().getRoomId()),
                                          AudioRoomFloatState.getInstance().getRoom());
                        }
                  }
            } else if (AudioRoomFloatState.getInstance().isShowing()) {
                  FloatWindowManager.getInstance().show(getApplicationContext());
                  if (AudioRoomFloatState.getInstance().getRoom() != null) {
                        AudioRoomRestorer.restore(String.valueOf(AudioRoomFloatState.getInstance().getRoom().getRoomId()),
                                    AudioRoomFloatState.getInstance().getRoom());
                  }
            }
            AdLogger.debug("media call",
                        "=============video end\n\n" + AudioRoomFloatState.getInstance().getRoomInfo() + " room id "
                        + AudioRoomFloatState.getInstance().isShowing());
            CountDownTimer timer = this.noFaceTimer;
            if (timer != null) {
                  timer.cancel();
            }
            CallAudioManager.getInstance().stop();
            // A connected call counts a normal end; otherwise the failure result is reported with
            // the tracker status, or VideoEnd after a finished recorded video.
            if (callConnected) {
                  Map map = new HashMap<>();
                  map.put("user_type", "" + AppPrefs.getInstance().getUserInfo().getUserType());
                  MobclickAgent.onEvent(SocialApplication.getApp(), "aa_video_call_normal_end_count", map);
            } else {
                  try {
                        String status = videoCompleted ? "VideoEnd" : IMSTracker.getInstance().getStatus().toString();
                        Map<String, Object> map = StatsParams.build(contact, this.accountData, user);
                        map.put("duration", System.currentTimeMillis() - startTime);
                        map.put("status", status);
                        map.put("im_status", ImClient.getInstance().isConnected() ? "1" : "3");
                        map.put("reason_char", String.valueOf(resultFlags[0] + resultFlags[1] + resultFlags[2]));
                        map.put("call_type", isPassive ? "2" : "1");
                        StatsReporter.getInstance().report("video_call_result", map);
                  } catch (Exception e) {
                        e.printStackTrace();
                  }
            }
            try {
                  String reason = !videoCompleted ? IMSTracker.getInstance().getStatus().toString() : "VideoEnd";
                  // After a finished recorded video the video length is reported, otherwise the
                  // tracker's call duration.
                  long duration = videoCompleted ? videoDuration : IMSTracker.getInstance().getDuration();
                  // Video cost uses the tracker duration in minutes rounded up, times the account
                  // price: 90000 ms is 1.5, charged as 2 minutes.
                  int minutes = (int) Math.ceil(IMSTracker.getInstance().getDuration() * 1.0F / 60000.0F);
                  CallAccount data = this.accountData;
                  int videoCost = minutes * (data != null ? data.getPrice() : 0);
                  Map<String, Object> map = StatsParams.build(contact, this.accountData, user);
                  map.put("duration", duration);
                  map.put("diamond_cost", giftDiamonds + videoCost);
                  map.put("reason_char", reason);
                  map.put("gift_diamond_cost", giftDiamonds);
                  map.put("video_diamond_cost", videoCost);
                  map.put("call_type", !isPassive ? "1" : "2");
                  map.put("claim_gift_msg", giftRequestState);
                  StatsReporter.getInstance().report("video_calling_info", map);
            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      @Override
      @Subscribe
      public void onMessageEvent(String event) {
            // Out-of-balance events cancel with hasBalance taken from whether the matching switch
            // pref is 1.
            if (TextUtils.equals("EVENT_FINISH_CALLING_NO_VIP", event)) {
                  cancelCall(false, AppPrefs.getInstance().getVipCancelSwitch() == 1L);
                  IMSTracker.getInstance().finish(IMSTracker.FinishReason.Error_INSUFFICIENT_BALANCE);
            } else if (TextUtils.equals("EVENT_FINISH_CALLING_NO_GEM", event)) {
                  cancelCall(false, AppPrefs.getInstance().getGemCancelSwitch() == 1L);
                  IMSTracker.getInstance().finish(IMSTracker.FinishReason.Error_INSUFFICIENT_BALANCE);
            }
            // Closes the stream through the presenter and finishes.
            if (TextUtils.equals("FINISH_LIVE", event)) {
                  presenter.closeLive(streamId);
                  finish();
            }
      }

      @Override
      protected void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // A relaunch into the running instance only replaces the origin code.
            fromType = intent.getIntExtra("FROM_TYPE", -1);
      }

      @Override
      public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // Request 101, the one checkPermission(101) uses, starts the preview when its result
            // returns.
            if (requestCode == 101) {
                  ZGPublishHelper.getInstance().startPreview(binding.mainVideo);
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }

      @Override
      public void onResume() {
            super.onResume();
            // Hides the floating window while this screen is in front and refreshes the beauty
            // panel's state.
            FloatWindowManager.getInstance().hide();
            binding.callLayout.beautyPanel.refreshState();
            restoreOverlay();
      }

      @Override
      public boolean onTouchEvent(MotionEvent event) {
            // An up event that reaches the activity closes the beauty panel.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                  restoreOverlay();
            }
            return super.onTouchEvent(event);
      }

      public void showGiftGuide(View view) {
            // Builds the gift guide only when neither store says it was shown, highlighting the
            // given view.
            if (!IMGuideLayout.hasShown(this) && !AppPrefs.getInstance().isGiftGuideShowed()) {
                  IMGuideLayout layout = IMGuideLayout.create(this);
                  layout.setBlockOutsideHighLight(false);
                  layout.addHighLight(view, null, 0, 0);
                  layout.setGuideLayout(2131558704, 48);
                  layout.setCenterAlignViews(new int[]{2131361972, com.zenvitix.live.R.id.content});
                  layout.setClickViews(new int[]{2131361972, com.zenvitix.live.R.id.content}, clicked -> {});
                  layout.setOnHighLightClickListener(() -> onGuideClicked(layout));
            }
      }

      @Override
      protected int getLayoutId() {
            return 2131558452;
      }

      /**
       * Empty; readIntent calls the base initViews itself.
       */
      @Override
      protected void initViews() {}

      @Override
      protected void initListeners() {}

      @Override
      protected boolean isFullScreen() {
            return false;
      }

      @Override
      protected boolean registerEventBus() {
            // Registers for EventBus so onMessageEvent receives the string events.
            return true;
      }
}
