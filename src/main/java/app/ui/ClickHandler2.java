package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialTypes;

import java.util.List;

/**
 * Home screen click listener; kind 0 is the main tile (paid courses), kinds 1-4 are the Facebook,
 * Telegram, WhatsApp and telephone icons of the socials block.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final HomeFragment3 owner;
    public final int kind;

    public ClickHandler2(HomeFragment3 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                owner.openSection("PAID_COURSES", "", 1);
                return;
            case 1:
                openLink(SocialTypes.FACEBOOK);
                return;
            case 2:
                openLink(SocialTypes.TELEGRAM);
                return;
            case 3:
                openLink(SocialTypes.WHATSAPP);
                return;
            default:
                openLink(SocialTypes.PHONE);
        }
    }

    private void openLink(SocialTypes type) {
        List<SocialLinksModel> links = owner.socialLinks;
        if (links != null) {
            for (SocialLinksModel link : links) {
                if (type.name().equalsIgnoreCase(link.getType()) && !TextUtils.isEmpty(link.getUrl())) {
                    String url = link.getUrl();
                    // A phone entry holds a bare number, which the dialer takes as a tel: address.
                    Uri uri = type == SocialTypes.PHONE && !url.startsWith("tel:") ? Uri.parse("tel:" + url) : Uri.parse(url);
                    owner.startActivity(new Intent(type == SocialTypes.PHONE ? Intent.ACTION_DIAL : Intent.ACTION_VIEW, uri));
                    return;
                }
            }
        }
        Toast.makeText(owner.requireContext(), "Link is empty", Toast.LENGTH_SHORT).show();
    }
}
