/*
 * Process-wide holder of the Application and current Activity that bridges Android lifecycle calls
 * and UI requests to the native game layer. Lifecycle hooks store the context and report the
 * active state to CoreManagerNative and GameHelper. UI requests such as web dialogs and pages are
 * wrapped in task objects and sent through postToUiThread, which needs activityOnCreate to have
 * stored an activity first.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.extra.GameHelper;
import com.google.extra.WebDialog;
import com.libVigame.CoreManagerNative;

import java.util.HashMap;

public class SdkManager {
   public static SdkManager instance;

   public Application application = null;
   public Activity activity = null;
   public WebDialog webDialog = null;

   /**
    * Created on the first call and returned from then on.
    */
   public static SdkManager getInstance(){
      if(instance ==null){
         instance = new SdkManager();
      }
      return instance;
   }

   /**
    * Returns null if neither onCreate hook has run yet.
    */
   public Context getContext(){//either activity context or application context
      if (activity!=null) {
         return activity;
      }else{
         return application;
      }
   }

   /**
    * Stores the activity before init runs; every later UI post targets this activity.
    */
   public void activityOnCreate(Activity activity){
      this.activity = activity;
      init();
   }

   /**
    * Tasks are run later on the UI thread, not inline; tasks posted before an activity is stored
    * are dropped, not queued.
    */
   public void postToUiThread(Runnable task){
      if(activity !=null){
         activity.runOnUiThread(task);
      }
   }

    public void activityOnActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {

       // Only request code 1 with result code 2 or 3 and a non-null extra reaches the native
       // layer; any other combination is ignored.
       if (requestCode == 1) {
          switch (resultCode) {
              case 2: {// 如果resultcode为2则判断为获取奖励。
                  String strRewards = data.getStringExtra("rewards");
                  if (strRewards != null) { // 调用nativeRewardFunc 并传入奖励信息的字符串形式
                      CoreManagerNative.nativeRewardFunc(strRewards);
                  }
                  break;
              }
              case 3: { // 如果resultcode为3则判断为跳转到入口。
                  String strJumpToData = data.getStringExtra("jumpTo");
                  if (strJumpToData != null) { // 调用nativeJumpFunc 并传入跳转的入口名
                      CoreManagerNative.nativeJumpFunc(strJumpToData);
                  }
                  break;
							}
						}
				}

    }

   public void applicationOnCreate(Application application){
      this.application = application;
   }

   public void activityOnResume(Activity activity){
       // Active flag 1 on resume and 0 on pause keeps the native side and GameHelper's isOnResume
       // in step.
       CoreManagerNative.nativeSetActive(1);
       GameHelper.getInstance().isOnResume = true;
   }

    public void activityOnPause(Activity activity){
        CoreManagerNative.nativeSetActive(0);
        GameHelper.getInstance().isOnResume = false;
    }

		public void setNetworkMethod(){
				postToUiThread(new NetworkSettingsTask(this));
		}

		public void doUpdate(HashMap<String, String> params){
				postToUiThread(new UpdateTask(this, params));
		}

		public void showWebDialog(){
				postToUiThread(new ShowWebDialogTask(this));
		}

		public void preloadWebDialog(String url){
				postToUiThread(new PreloadWebDialogTask(this, url));
		}

		public void makeText(String text){
				postToUiThread(new MakeTextTask(this, text));
		}

		public void openInnerUrl(String url){
				postToUiThread(new OpenInnerUrlTask(this, url));
		}

     /* ---------- update page start --------- */
     public void downloadApp(String url) {
        postToUiThread(new DownloadAppTask(this, url));
    }
    /* ---------- update page end --------- */

    /* ---------- activity page start --------- */
     public boolean openActivity(String activityName) {
        // Null or empty names return false without posting. True only means the task was handed to
        // postToUiThread, which still drops it if no activity is stored.
        if(activityName != null && activityName.length() > 0){
            postToUiThread(new OpenActivityTask(this, activityName));
            return true;
        }
        return false;
    }
    /* ---------- activity page end --------- */

    /* ---------- rank page start --------- */
     public boolean openRank(String rankName) {
        if(rankName != null && rankName.length() >0){
            postToUiThread(new OpenRankTask(this, rankName));
            return true;
        }
        return false;
    }
    /* ---------- rank page end --------- */

    /* ---------- user agreement page start --------- */
     public boolean openUserAgreement() {
        // Always returns true, since there is no argument to check.
        postToUiThread(new UserAgreementTask(this));
        return true;
    }
    /* ---------- user agreement page end --------- */

    /* ---------- support page start --------- */


     public boolean openWebDialog(String url, String title) {
        // Same check as openActivity, applied to url only; title may be null and is passed
        // through.
        if(url != null && url.length()>0){
            postToUiThread(new OpenWebDialogTask(this, title, url));
            return true;
        }
        return false;
    }

    /* ---------- support page end --------- */

    public void openUrl(String url) {
       // Starts a view intent for the parsed URL on the stored activity, which must already be
       // set.
       Intent intent = new Intent();
       intent.setAction(Intent.ACTION_VIEW);
       intent.setData(Uri.parse(url));
       activity.startActivity(intent);
    }

    public void init(){
    	//初始化代码
    }

		/**
		 * Static accessors that task classes use to reach the manager's fields.
		 */
		public static Activity getActivity(SdkManager manager){
				return manager.activity;
			}

		/**
		 * Returns the dialog it stored, so a caller can assign it and use it in one expression.
		 */
		public static WebDialog setWebDialog(SdkManager manager, WebDialog dialog){
				manager.webDialog = dialog;
				return dialog;
			}

		public static WebDialog getWebDialog(SdkManager manager){
				return manager.webDialog;
			}

		}
