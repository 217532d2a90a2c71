/*
 * Drives the page-script dialogs from tests: each case opens a BoxAnswerer in try-with-resources,
 * whose two arguments the tests pair with the typed text and the pressed button. It then runs the
 * dialog and checks the messages the answerer recorded, then the result the dialog kept.
 */
package com.bralaren.fce;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The dialogs and helpers that a page's scripts call. */
public class JSHelpersTest {

    @Test
    public void alertShowsTheGivenText() {
        try (BoxAnswerer answerer = new BoxAnswerer(null, "OK")) {
            new WebViewJSHelper(null).Alert("Order saved");
            assertEquals("[Order saved]", answerer.m_messages.toString());
        }
    }

    @Test
    public void promptGivesTheTypedTextOnConfirmOnly() {
        JXBrowserJSDialog dialog = new JXBrowserJSDialog(null, "Prompt", "Your name?", JXBrowserJSDialog.JSDialogType.PROMPT);
        try (BoxAnswerer answerer = new BoxAnswerer("Alice", "Confirm")) {
            dialog.ShowDialog();
            assertEquals("[Your name?]", answerer.m_messages.toString());
        }
        assertEquals(JXBrowserJSDialog.JSDialogResult.CONFIRM, dialog.DialogResult);
        assertEquals("Alice", dialog.PromptText);

        dialog = new JXBrowserJSDialog(null, "Prompt", "Your name?", JXBrowserJSDialog.JSDialogType.PROMPT);
        try (BoxAnswerer answerer = new BoxAnswerer("Bob", "Cancel")) {
            dialog.ShowDialog();
        }
        assertEquals(JXBrowserJSDialog.JSDialogResult.CANCEL, dialog.DialogResult);
        // Cancel leaves PromptText empty although "Bob" was supplied, so the typed text comes back
        // only on Confirm.
        assertEquals("", dialog.PromptText);
    }
}
