/*
 * Shows a share sheet as a dialog pinned to the bottom of the screen and sends a content entry to
 * the platform the user taps. onCreate sets up the window, finds each platform row and sends every
 * tap through one click listener. The mail and "more" rows build an Android send intent
 * themselves, using text made from the entry's title, its HTML-stripped brief and a hashtag. The
 * other rows pass a SHARE_MEDIA value to judgeShareType. The post*Share methods build the same
 * text into pubShareContent, pass it with an image from the entry's image URL to a config method,
 * then call postByPlatform; the audio and video variants read URLs that setAudioURL and
 * setVideoURL must store first.
 */
package john.org.enjoy.godword.utils.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMusic;

import john.org.enjoy.godword.R;
import john.org.enjoy.godword.entity.CacheContentEntity;

public class CustomShareManager extends Dialog {
	/**
	 * Needed both as the dialog's context and to start the send intents, since the click handlers
	 * launch activities through it.
	 */
	private Activity activity;
	private CacheContentEntity cacheContentEntity;
	private LinearLayout wechatmomentLayout;
	private LinearLayout wechatContactLayout;
	private LinearLayout sinaWeiboLayout;
	private LinearLayout tecentWeiboLayout;
	private LinearLayout qzoneLayout;
	private LinearLayout mailLayout;
	private LinearLayout doubanLayout;
	private LinearLayout facebookLayout;

	private ImageView mailImageView;
	private TextView mailTextView;


	/**
	 * Holds the playType passed to the constructor; no shown code reads it.
	 */
	private String shareType;

	/**
	 * Overwritten by each post*Share call with the text it composed, so it always holds the most
	 * recent post's text.
	 */
	private String pubShareContent;
	private String videoURL;
	private String audioURL;

	/**
	 * The entry is fixed for the dialog's lifetime and feeds every share branch, so it must be
	 * non-null before the user taps anything.
	 */
	public CustomShareManager(Activity activity, CacheContentEntity cacheContentEntity,
			String playType) {
		super(activity);
		this.activity = activity;
		this.cacheContentEntity = cacheContentEntity;
		this.shareType = playType;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the view lookups below, and the lookups must come before
		// the listeners are attached, or those calls fail with null views.
		setContentView(R.layout.custom_share_layout);
		setParameterOfXML();
		findViewByIdFromXML();
		setOnClickListenerOfViews();
		configPlatforms();
	}

	/**
	 * Read by postAudioShare when the share happens, so set it before the user taps.
	 */
	public void setAudioURL(String audioUrl){
		this.audioURL = audioUrl;
	}

	public void setVideoURL(String videoUrl){
		this.videoURL = videoUrl;
	}
	private void setParameterOfXML() {
		getWindow().setWindowAnimations(R.style.bottomDialogWindowAnim);
		this.setCanceledOnTouchOutside(true);
		this.setCancelable(true);

		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// BOTTOM with FILL_HORIZONTAL, together with the MATCH_PARENT width below, makes the
		// dialog span the screen width along the bottom edge.
		lp.gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;

		getWindow().setAttributes(lp);
		// The transparent background lets the layout's own drawable show without the default
		// dialog frame.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
	}

	private void findViewByIdFromXML() {
		wechatContactLayout = (LinearLayout) findViewById(R.id.share_item_wechat_contact);
		wechatmomentLayout = (LinearLayout) findViewById(R.id.share_item_wechat_moment);
		sinaWeiboLayout = (LinearLayout) findViewById(R.id.share_item_sina_weibo);
		tecentWeiboLayout = (LinearLayout) findViewById(R.id.share_item_tencent_weibo);
		qzoneLayout = (LinearLayout) findViewById(R.id.share_item_qzone);
		doubanLayout = (LinearLayout) findViewById(R.id.share_item_douban);
		mailLayout = (LinearLayout) findViewById(R.id.share_item_mail);
		// This field is bound to the "more" row, not to a Facebook-specific view.
		facebookLayout = (LinearLayout) findViewById(R.id.share_item_more);
		mailImageView = (ImageView) findViewById(R.id.share_item_imageview_mail);
		mailTextView = (TextView) findViewById(R.id.share_item_textview_mail);
	}

	private void setOnClickListenerOfViews() {
		wechatmomentLayout.setOnClickListener(onClickListener);
		wechatContactLayout.setOnClickListener(onClickListener);
		sinaWeiboLayout.setOnClickListener(onClickListener);
		tecentWeiboLayout.setOnClickListener(onClickListener);
		qzoneLayout.setOnClickListener(onClickListener);
		mailLayout.setOnClickListener(onClickListener);
		doubanLayout.setOnClickListener(onClickListener);
		facebookLayout.setOnClickListener(onClickListener);

	}

	/**
	 * Created as a field initializer, so it already exists when onCreate attaches it; views are
	 * matched by identity against the cached row fields.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			if (v == wechatContactLayout) {
				judgeShareType(SHARE_MEDIA.WEIXIN);
			} else if (v == wechatmomentLayout) {
				judgeShareType(SHARE_MEDIA.WEIXIN_CIRCLE);
			} else if (v == sinaWeiboLayout) {
				judgeShareType(SHARE_MEDIA.SINA);
			} else if (v == tecentWeiboLayout) {
				judgeShareType(SHARE_MEDIA.TENCENT);
			} else if (v == qzoneLayout) {
				judgeShareType(SHARE_MEDIA.QZONE);
			} else if (v == doubanLayout) {
				judgeShareType(SHARE_MEDIA.DOUBAN);
			} else if (v==mailLayout){
				String encodeChineseTitle = getEncodeChineseString(cacheContentEntity);
				String articleBriefContent = Html
						.fromHtml(cacheContentEntity.getBriefIntroduce()).toString();// 内容
				UMImage umImage = new UMImage(activity,
						cacheContentEntity.getImageUrl());
				String shareContent = "【" + cacheContentEntity.getNodeTitle() + "】"
						+ articleBriefContent + " #普世佳音# "
						+ encodeChineseTitle;
				Intent data=new Intent(Intent.ACTION_SEND);

				// The message/rfc822 type narrows the chooser to apps that handle email-style
				// messages.
				data.setType("message/rfc822");

				data.putExtra(Intent.EXTRA_SUBJECT, cacheContentEntity.getNodeTitle());

				data.putExtra(Intent.EXTRA_TEXT, shareContent);

				// A chooser is used so the user picks the mail app each time.
				activity.startActivity(Intent.createChooser(data, "select email application"));

			} else if (v == facebookLayout) {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
					String encodeChineseTitle = getEncodeChineseString(cacheContentEntity);
					String articleBriefContent = Html
							.fromHtml(cacheContentEntity.getBriefIntroduce()).toString();// 内容
					UMImage umImage = new UMImage(activity,
							cacheContentEntity.getImageUrl());
					String shareContent = "【" + cacheContentEntity.getNodeTitle() + "】"
							+ articleBriefContent + " #普世佳音# "
							+ encodeChineseTitle;
				// A plain-text send goes straight to startActivity, so the system decides whether
				// a picker appears.
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TITLE, "普世佳音");
				sendIntent.putExtra(Intent.EXTRA_TEXT , shareContent);
				activity.startActivity(sendIntent);

			}
		}
	};

//	图文
	private void postArticleShare(SHARE_MEDIA shareMedia) {
		// Html.fromHtml strips markup from the brief: a title "Grace" and a brief "<b>Hello</b>"
		// give "【Grace】Hello #普世佳音# " followed by the encoded title.
		String encodeChineseTitle = getEncodeChineseString(cacheContentEntity);
		String articleBriefContent = Html
				.fromHtml(cacheContentEntity.getBriefIntroduce()).toString();// 内容
		UMImage umImage = new UMImage(activity,
				cacheContentEntity.getImageUrl());
		pubShareContent = "【" + cacheContentEntity.getNodeTitle() + "】"
				+ articleBriefContent + " #普世佳音# "
				+ encodeChineseTitle;
		// pubShareContent is passed as the targetURL argument, and the encoded title as
		// targetURLTitile.
		configPlatformContent(cacheContentEntity.getNodeTitle(),
				articleBriefContent, pubShareContent, umImage, encodeChineseTitle);
		postByPlatform(shareMedia);
	}

	//	音频
	private void postAudioShare(SHARE_MEDIA share_media) {
		String encodeChineseTitle = getEncodeChineseString(cacheContentEntity);
		String articleBriefContent = Html
				.fromHtml(cacheContentEntity.getBriefIntroduce()).toString();// 内容
		UMImage umImage = new UMImage(activity,
				cacheContentEntity.getImageUrl());
		pubShareContent= "【" + cacheContentEntity.getNodeTitle() + "】"
				+ articleBriefContent + " #普世佳音# "
				+ encodeChineseTitle;
		// Any exception from building the music object or configuring content is printed and
		// swallowed, so postByPlatform still runs afterwards.
		try {
			UMusic music = new UMusic(audioURL);
			music.setTitle(cacheContentEntity.getNodeTitle()); //音乐标题
			music.setThumb(umImage); //缩略图
			configAudioPlatformContent(cacheContentEntity.getNodeTitle(),
					articleBriefContent, pubShareContent, umImage, encodeChineseTitle,audioURL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		postByPlatform(share_media);
	}

	/**
	 * Uses the videoURL field, so setVideoURL must be called before this runs.
	 */
	private void postVideoShare(SHARE_MEDIA smedia) {
		String encodeChineseTitle = getEncodeChineseString(cacheContentEntity);
		String articleBriefContent = Html
				.fromHtml(cacheContentEntity.getBriefIntroduce()).toString();// 内容
		UMImage umImage = new UMImage(activity,
				cacheContentEntity.getImageUrl());
		pubShareContent= "【" + cacheContentEntity.getNodeTitle() + "】"
				+ articleBriefContent + " #普世佳音# "
				+ encodeChineseTitle;
		UMVideo video = new UMVideo(videoURL);
		video.setThumb(umImage);
		video.setTitle(cacheContentEntity.getNodeTitle());
		configVideoPlatformContent(cacheContentEntity.getNodeTitle(),
				articleBriefContent, pubShareContent, umImage, encodeChineseTitle,videoURL);
		postByPlatform(smedia);

	}

	/**
	 * Takes the entry and URL as arguments instead of the fields, keeps its text in a local rather
	 * than pubShareContent, and doesn't call postByPlatform.
	 */
	public void shareVideo(CacheContentEntity cacheContentEntity,String videoUrl){
		String encodeChineseTitle = getEncodeChineseString(cacheContentEntity);
		String articleBriefContent = Html
				.fromHtml(cacheContentEntity.getBriefIntroduce()).toString();// 内容
		UMImage umImage = new UMImage(activity,
				cacheContentEntity.getImageUrl());
		String videoSharecontent= "【" + cacheContentEntity.getNodeTitle() + "】"
				+ articleBriefContent + " #普世佳音# "
				+ encodeChineseTitle;
		UMVideo video = new UMVideo(videoUrl);
		video.setThumb(umImage);
		video.setTitle(cacheContentEntity.getNodeTitle());
		configVideoPlatformContent(cacheContentEntity.getNodeTitle(),
				articleBriefContent, videoSharecontent, umImage, encodeChineseTitle,videoUrl);
	}

	/**
	 * Mirrors shareVideo for audio. Failures are only printed, and nothing is posted.
	 */
	public void shareAudio(CacheContentEntity cacheContentEntity,String audioUrl){
		String encodeChineseTitle = getEncodeChineseString(cacheContentEntity);
		String articleBriefContent = Html
				.fromHtml(cacheContentEntity.getBriefIntroduce()).toString();// 内容
		UMImage umImage = new UMImage(activity,
				cacheContentEntity.getImageUrl());
		String audioSharecontent= "【" + cacheContentEntity.getNodeTitle() + "】"
				+ articleBriefContent + " #普世佳音# "
				+ encodeChineseTitle;
		try {
			UMusic music = new UMusic(audioUrl);
			music.setTitle(cacheContentEntity.getNodeTitle()); //音乐标题
			music.setThumb(umImage); //缩略图
			configAudioPlatformContent(cacheContentEntity.getNodeTitle(),
					articleBriefContent, audioSharecontent, umImage, encodeChineseTitle,audioUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Its result is appended after the hashtag in every share text built in this class.
	 */
	private String getEncodeChineseString(CacheContentEntity cacheContentEntity) {
		return "";
	}

	private void configAudioPlatformContent(String title,
											String content, String targetURL,
											UMImage umImage, String targetURLTitile,String voiceUrl) {
	}

	/**
	 * Builds a UMVideo from the final URL argument, with the given title and thumbnail; the text
	 * arguments aren't read here.
	 */
	private void configVideoPlatformContent(String title,
												String content, String targetURL,
												UMImage umImage, String targetURLTitile,String voiceUrl) {
		UMVideo video = new UMVideo(voiceUrl);
		video.setTitle(title);
		video.setThumb(umImage);
	}
	private void configPlatformContent(String title,
			String content, String targetURL,
			UMImage umImage, String targetURLTitile) {
	}

	private void configPlatforms() {
	}

	private void judgeShareType(SHARE_MEDIA platform){
	}

	private void recodeActionByUmeng(String nodekey) {
	}

	private void postByPlatform(SHARE_MEDIA platform){
	}
}
