/*
 * Hides a given dialog or shows a message box on request. CloseWindow hides the dialog without
 * disposing it and skips a null one.
 */
package com.bralaren.fce;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * <p>Title: WebViewJSHelper</p>
 * <p>Description: Callback object for JavaScript on a WebView page</p>
 * 
 */
public class WebViewJSHelper {

    private JDialog _dialog = null;

    public WebViewJSHelper(JDialog dialog){
        this._dialog = dialog;
    }

    public void CloseWindow(){
        if(_dialog != null)
            this._dialog.setVisible(false);
    }
    
    
    public void Alert(String text){
        System.out.println("WebViewJSHelper: Alert called");
        // A null parent centres the message box on the screen, and the call blocks until it is
        // dismissed.
        JOptionPane.showMessageDialog(null, text);
    }
    
    public void CallParentBrowserDone(String result){
        System.out.println("WebViewJSHelper: Redundant call to parent - not required here");
    }
    
}
