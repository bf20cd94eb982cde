/*
 * Load listener for WebDialog that forwards page actions to the native layer; load-finish and
 * button-click events are ignored.
 */
package unnamed;

import android.view.View;

import com.google.extra.WebDialog;
import com.libVigame.CoreManagerNative;

public class WebDialogActionListener implements WebDialog.LoadListener{
    public final OpenWebDialogTask dialogTask;

    public WebDialogActionListener(OpenWebDialogTask dialogTask){
        this.dialogTask = dialogTask;
    }

    @Override
    public void onAction(String name, String param){
        // name must not be null; giveReward and jumpTo pass param to the native reward and jump
        // functions, and other names do nothing.
        if(name.equals("giveReward")){
            CoreManagerNative.nativeRewardFunc(param);
        }else if(name.equals("jumpTo")){
            CoreManagerNative.nativeJumpFunc(param);
        }
    }

    @Override
    public void onLoadFinish(WebDialog self){
    }

    @Override
    public void onClickButton(View button){
    }

}
