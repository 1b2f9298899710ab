/*
 * Binds the share panel layout to typed public fields: a LinearLayout root holding a row per share
 * target, plus the mail icon and label. inflate creates the tree from R.layout.custom_share_layout
 * and passes it to bind. bind looks up all ten required children one by one, throwing on the first
 * that is missing, and only then calls the private constructor. getRoot returns the root for
 * attaching to a container.
 */
package john.org.enjoy.godword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import john.org.enjoy.godword.R;

/**
 * CustomShareLayout 的 ViewBinding 包装类
 */
public final class CustomShareLayoutBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. It is typed as LinearLayout because bind
     * casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Share targets are typed as LinearLayout rows, so callers act on the row containers. Mail is
     * the only target with an ImageView and a TextView field alongside its row field.
     */
    @NonNull
    public final LinearLayout shareItemDouban;//---分享到豆瓣---

    @NonNull
    public final ImageView shareItemImageviewMail;//---分享到邮件图标---

    @NonNull
    public final LinearLayout shareItemMail;//---分享到邮件---

    @NonNull
    public final LinearLayout shareItemMore;//--分享更多---

    @NonNull
    public final LinearLayout shareItemQzone;//--分享到QQ空间---

    @NonNull
    public final LinearLayout shareItemSinaWeibo;//---分享到新浪微博---

    @NonNull
    public final LinearLayout shareItemTencentWeibo;//---分享到腾讯微博---

    @NonNull
    public final TextView shareItemTextviewMail;//---分享到邮件标题---

    @NonNull
    public final LinearLayout shareItemWechatContact;//---分享到微信好友---

        @NonNull
        public final LinearLayout shareItemWechatMoment;//---分享到微信朋友圈---



    /**
     * Parameter order matches the call at the end of bind. Several arguments share the
     * LinearLayout type, so swapping two of them would compile and silently bind the wrong rows.
     */
    private CustomShareLayoutBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout shareItemDouban,
                                     @NonNull ImageView shareItemImageviewMail,
                                     @NonNull LinearLayout shareItemMail,
                                     @NonNull LinearLayout shareItemMore,
                                     @NonNull LinearLayout shareItemQzone,
                                     @NonNull LinearLayout shareItemSinaWeibo,
                                     @NonNull LinearLayout shareItemTencentWeibo,
                                     @NonNull TextView shareItemTextviewMail,
                                     @NonNull LinearLayout shareItemWechatContact,
                                     @NonNull LinearLayout shareItemWechatMoment) {
        this.rootView = rootView;
        this.shareItemDouban = shareItemDouban;
        this.shareItemImageviewMail = shareItemImageviewMail;
        this.shareItemMail = shareItemMail;
        this.shareItemMore = shareItemMore;
        this.shareItemQzone = shareItemQzone;
        this.shareItemSinaWeibo = shareItemSinaWeibo;
        this.shareItemTencentWeibo = shareItemTencentWeibo;
        this.shareItemTextviewMail = shareItemTextviewMail;
        this.shareItemWechatContact = shareItemWechatContact;
        this.shareItemWechatMoment = shareItemWechatMoment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root object on every call; no new view is created.
        return rootView;
    }

    @NonNull
    public static CustomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached panel; callers that need it inside a container add getRoot themselves
        // or use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomShareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, but false keeps the inflater from attaching.
        // The panel is therefore added at most once, in the branch below.
        View view = inflater.inflate(R.layout.custom_share_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomShareLayoutBinding.bind(view);
    }

    /**
     * bind does no type check on rootView before the final cast. A view whose root is not a
     * LinearLayout fails with ClassCastException only after all ten lookups succeed.
     */
    @NonNull
    public static CustomShareLayoutBinding bind(@NonNull View rootView) {

        int id;

        // Lookups run in the order of the fields, and id always holds the one being checked. The
        // NullPointerException message therefore gives the resource name of the first missing
        // view.
        id = R.id.share_item_douban;
        LinearLayout shareItemDouban = ViewBindings.findChildViewById(rootView, id);
        if (shareItemDouban == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.share_item_imageview_mail;
        ImageView shareItemImageviewMail = ViewBindings.findChildViewById(rootView, id);
        if (shareItemImageviewMail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The mail row, its icon and its label are separate lookups; removing any of the three ids
        // from the layout breaks bind for the whole panel.
        id = R.id.share_item_mail;
        LinearLayout shareItemMail = ViewBindings.findChildViewById(rootView, id);
        if (shareItemMail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.share_item_more;
        LinearLayout shareItemMore = ViewBindings.findChildViewById(rootView, id);
        if (shareItemMore == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.share_item_qzone;
        LinearLayout shareItemQzone = ViewBindings.findChildViewById(rootView, id);
        if (shareItemQzone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.share_item_sina_weibo;
        LinearLayout shareItemSinaWeibo = ViewBindings.findChildViewById(rootView, id);
        if (shareItemSinaWeibo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.share_item_tencent_weibo;
        LinearLayout shareItemTencentWeibo = ViewBindings.findChildViewById(rootView, id);
        if (shareItemTencentWeibo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.share_item_textview_mail;
        TextView shareItemTextviewMail = ViewBindings.findChildViewById(rootView, id);
        if (shareItemTextviewMail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.share_item_wechat_contact;
        LinearLayout shareItemWechatContact  = ViewBindings.findChildViewById(rootView, id);
        if (shareItemWechatContact == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.share_item_wechat_moment;
        LinearLayout shareItemWechatMoment = ViewBindings.findChildViewById(rootView, id);
        if (shareItemWechatMoment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }


        // Reached only when every lookup returned a view, which is what lets every field be
        // declared NonNull.
        return new CustomShareLayoutBinding((LinearLayout) rootView, shareItemDouban, shareItemImageviewMail, shareItemMail, shareItemMore, shareItemQzone, shareItemSinaWeibo, shareItemTencentWeibo, shareItemTextviewMail, shareItemWechatContact, shareItemWechatMoment);
    }
}
