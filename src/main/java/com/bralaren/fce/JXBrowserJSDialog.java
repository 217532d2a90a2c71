/*
 * Builds a modal Swing dialog for a JavaScript-style alert, prompt or confirm and reports the
 * user's choice through two public fields. The constructor lays out a message panel and a button
 * panel for the given type, then packs the dialog and makes it modal. The button listeners set
 * DialogResult and hide the dialog. Pressing Escape hides and disposes it without touching
 * DialogResult. The caller should call ShowDialog, which blocks, and then read DialogResult and
 * PromptText.
 */
package com.bralaren.fce;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class JXBrowserJSDialog extends JDialog {

    /**
     * Selects which layout the constructor builds. A null type matches no branch and leaves the
     * content pane without panels.
     */
    public enum JSDialogType  { ALERT, PROMPT, CONFIRM}
    /**
     * NOTREADY is the starting value. It stays NOTREADY if the dialog is closed with Escape or
     * never shown.
     */
    public enum JSDialogResult {CONFIRM, CANCEL, NOTREADY }

    /**
     * Tracks the prompt field as the user types. The Cancel listener resets it to "", so after a
     * cancel it is always empty.
     */
    public String PromptText = "";
    public JSDialogResult DialogResult = JSDialogResult.NOTREADY;
    
    /**
     * Sets the size and centres the window first, then adds the panels for the type, then packs
     * and sets modality.
     */
    public JXBrowserJSDialog(JFrame parent, String title, String message, JSDialogType dialogType) {
        super(parent, title);
        
        System.out.println("creating the window..");
        
        //Set Window Size
        setSize(500, 250);
        
        // Center the Window
        setLocationRelativeTo(null);
        
        // An alert has only an OK button, and it uses the Cancel listener, so acknowledging an
        // alert reports CANCEL, not CONFIRM.
        if (dialogType == JSDialogType.ALERT) {
            // Create panel for holding components
            JPanel messagePane = new JPanel();
            
            JLabel lblMessage = new JLabel(message);
            lblMessage.setMinimumSize(new Dimension(200, 14));
            messagePane.add(lblMessage);
            
            // Add panel to dialog
            getContentPane().add(messagePane);
           
            JPanel buttonPane = new JPanel();
            
            JButton button = new JButton("OK");
            buttonPane.add(button);
            button.addActionListener(new CancelActionListener());
                     
            // In the content pane's default BorderLayout the message panel fills the centre, and
            // PAGE_END puts the buttons below it.
            getContentPane().add(buttonPane, BorderLayout.PAGE_END);
        }
        else if (dialogType == JSDialogType.PROMPT) {

            JPanel promptPane = new JPanel();
           
            JLabel lblPrompt = new JLabel(message);
            lblPrompt.setBounds(65, 68, 46, 14);
            promptPane.add(lblPrompt);
           
            // Declared final so the anonymous DocumentListener can read it.
            final JTextField textField = new JTextField();
            textField.setBounds(128, 65, 200, 20);
            promptPane.add(textField);
            textField.setColumns(30);
            
            // Every insert, removal or attribute change copies the whole text into PromptText, so
            // Confirm needs no extra read of the field.
            DocumentListener dl = new DocumentListener() {
                
                public void insertUpdate(DocumentEvent e) {
                    updateFieldState();
                }        
                public void removeUpdate(DocumentEvent e) {
                    updateFieldState();
                }
                public void changedUpdate(DocumentEvent e) {
                    updateFieldState();
                }
                protected void updateFieldState() {
                    String text = textField.getText();
                    PromptText = text;
                }
            };            
            textField.getDocument().addDocumentListener(dl);
            
            getContentPane().add(promptPane);
                                   
            JPanel buttonPane = new JPanel();
            
            JButton conButton = new JButton("Confirm");
            buttonPane.add(conButton);
            
            JButton canButton = new JButton("Cancel");
            buttonPane.add(canButton);
            
            // Confirm records CONFIRM and keeps the typed text. Cancel records CANCEL and clears
            // it.
            conButton.addActionListener(new ConfirmActionListener());
            canButton.addActionListener(new CancelActionListener());
            
            getContentPane().add(buttonPane, BorderLayout.PAGE_END);
            
        }
        else if (dialogType == JSDialogType.CONFIRM) {                     

            // Uses the same two buttons as a prompt but has no text field, so PromptText stays ""
            // whichever button is pressed.
            JPanel confirmPane = new JPanel();
                                
            JLabel lblPrompt = new JLabel(message);
            lblPrompt.setBounds(65, 68, 200, 14);
            confirmPane.add(lblPrompt);
           
            getContentPane().add(confirmPane);
            
            JPanel buttonPane = new JPanel();
            
            JButton conButton = new JButton("Confirm");
            buttonPane.add(conButton);
            
            JButton canButton = new JButton("Cancel");
            buttonPane.add(canButton);
            
            conButton.addActionListener(new ConfirmActionListener());
            canButton.addActionListener(new CancelActionListener());
                     
            getContentPane().add(buttonPane, BorderLayout.PAGE_END);
            
        }       
        
        // pack resizes the dialog to its preferred size, replacing the earlier 500x250. Setting it
        // modal makes ShowDialog block.
        pack();
        setModal(true);
        
    }
    
    /**
     * Returns only after a button or Escape hides the dialog; then read DialogResult and
     * PromptText.
     */
    public void ShowDialog(){
        this.setVisible(true);
    }
    
    /**
     * JDialog's constructor calls this while it initialises, so the Escape binding is in place
     * before any content is added.
     */
    @Override
    public JRootPane createRootPane() {
      JRootPane rootPane = new JRootPane();
      KeyStroke stroke = KeyStroke.getKeyStroke("ESCAPE");
      Action action = new AbstractAction() {
        private static final long serialVersionUID = 1L;

        @Override
        public void actionPerformed(ActionEvent e)
        {
          System.out.println("escaping..");
          // Unlike the buttons, Escape also disposes the dialog, and DialogResult keeps its
          // current value.
          JXBrowserJSDialog.this.setVisible(false);
          JXBrowserJSDialog.this.dispose();
        }
      };
      // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever component has focus, including the
      // prompt's text field.
      InputMap inputMap = rootPane.getInputMap(
              JComponent.WHEN_IN_FOCUSED_WINDOW);
      inputMap.put(stroke, "ESCAPE");
      rootPane.getActionMap().put("ESCAPE", action);
      return rootPane;
    }
    
    /**
     * Hides without disposing, so the dialog's fields stay readable after ShowDialog returns.
     */
    class ConfirmActionListener implements ActionListener{
        public void actionPerformed(ActionEvent e) {
            System.out.println("Confirm - disposing the window..");
            DialogResult = JSDialogResult.CONFIRM;
            JXBrowserJSDialog.this.setVisible(false);
        }  
    }
    
    /**
     * Shared by the alert's OK button and the Cancel buttons of the prompt and confirm dialogs.
     */
    class CancelActionListener implements ActionListener{
        public void actionPerformed(ActionEvent e) {
            System.out.println("OK / Cancel - disposing the window..");
            DialogResult = JSDialogResult.CANCEL;
            PromptText = "";
            JXBrowserJSDialog.this.setVisible(false);
        }
    }
    
}
