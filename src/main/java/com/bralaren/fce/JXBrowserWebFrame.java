package com.bralaren.fce;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Window that shows the page of an FCE inside the extension (DefaultBrowser=WEBKIT). The embedded
 * browser component it was made for can't be had here, so the page is shown in Swing's own
 * read-only HTML view.
 */
public class JXBrowserWebFrame extends JFrame {

    private static final int DEFAULT_WIDTH = 800;
    private static final int DEFAULT_HEIGHT = 600;

    public JXBrowserWebFrame(final FormsLaunch parent, String url, CustomBrowserSize size) {
        super(url);

        JEditorPane view = new JEditorPane();
        view.setEditable(false);
        try {
            view.setPage(url);
        } catch (IOException ex) {
            view.setText("Failed to load " + url + ": " + ex.getMessage());
        }
        getContentPane().add(new JScrollPane(view));

        // A size of 0 means unset and takes the default
        setSize(size.getWidth() != 0 ? size.getWidth() : DEFAULT_WIDTH,
                size.getHeight() != 0 ? size.getHeight() : DEFAULT_HEIGHT);
        if (size.getMaximise()) {
            setExtendedState(JFrame.MAXIMIZED_BOTH);
        }
        setLocationRelativeTo(null);

        // Closing disposes the frame, and the parent then forgets it
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                parent.RemoveJXFrame(JXBrowserWebFrame.this);
            }
        });
    }

}
