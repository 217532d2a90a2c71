/*
 * Gives calls that act on a JXBrowserWebFrame: disposing it, showing a modal dialog titled with a
 * text, or returning a fixed message.
 */
package com.bralaren.fce;

import java.awt.Dialog;

import javax.swing.JDialog;

public class WebFrameJSHelper {

    private JXBrowserWebFrame _frame = null;

    public WebFrameJSHelper(JXBrowserWebFrame frame){
        this._frame = frame;
    }

    /**
     * Does nothing when the helper was built with a null frame.
     */
    public void CloseWindow(){
        System.out.println("WebViewJSHelper: Close Window");
        if(_frame != null){
            _frame.dispose();
        }
    }
    
    public String GetMessage(){
        return "Message from WebFrameJSHelper";
    }
    
    public void Alert(String text){
        JDialog dlg = BuildDialog(text);
        dlg.setVisible(true);
    }
    
    public void CallParentBrowserDone(String result){
        System.out.println("WebViewJSHelper: Redundant call to parent - not required here");
    }
    
    /**
     * APPLICATION_MODAL makes setVisible in Alert block every application window until the dialog
     * closes. The text appears only as the dialog's title.
     */
    private JDialog BuildDialog(String text){
        JDialog dialog = new JDialog();
        dialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        dialog.setSize(400, 100);
        dialog.setTitle(text);
        dialog.setLocationRelativeTo(_frame);
        return dialog;
    }
    
}
