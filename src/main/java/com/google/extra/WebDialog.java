/*
 * Dialog that shows a page in a WebView above a Close button and reports three events to an
 * optional LoadListener: actions the page's script sends through the bridge object, the end of
 * each page load, and Close clicks. The page starts loading in the constructor, so a caller only
 * needs to show the dialog. Each report checks for a null listener, so a dialog without one just
 * shows the page and closes.
 */
package com.google.extra;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

public class WebDialog extends Dialog implements View.OnClickListener {
    public interface LoadListener {
        void onAction(String name, String param);

        void onLoadFinish(WebDialog self);

        void onClickButton(View button);
    }

    public final WebView webView;
    public LoadListener loadListener = null;

    public WebDialog(Activity activity, String title, String url) {
        super(activity);
        setTitle(title);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // a page calls WebDialog.onAction(name, param), e.g. giveReward or jumpTo
        webView.addJavascriptInterface(new PageBridge(), "WebDialog");
        webView.setWebViewClient(new PageClient());
        // Height 0 with weight 1 lets the WebView take all the height the button leaves over, so
        // the button stays visible.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button closeButton = new Button(activity);
        closeButton.setText("Close");
        closeButton.setOnClickListener(this);
        layout.addView(closeButton);
        setContentView(layout);
        webView.loadUrl(url);
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    @Override
    public void onClick(View button) {
        if (loadListener != null) {
            loadListener.onClickButton(button);
        }
        dismiss();
    }

    public class PageBridge {
        @JavascriptInterface
        public void onAction(String name, String param) {
            if (loadListener != null) {
                loadListener.onAction(name, param);
            }
        }
    }

    public class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (loadListener != null) {
                loadListener.onLoadFinish(WebDialog.this);
            }
        }
    }
}
