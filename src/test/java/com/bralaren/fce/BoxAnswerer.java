/*
 * Stands in for a user at modal boxes during tests. A Swing timer polls every 100 ms on the event
 * thread. For each showing JDialog it records a message, fills text fields and presses the named
 * button, or disposes the box. close stops the polling, so a test wraps the code that opens boxes
 * in try-with-resources and reads m_messages afterwards. A box still showing on a later tick is
 * recorded and answered again.
 */
package com.bralaren.fce;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Answers the boxes that the code under test opens, as a user would: types the given text into a
 * text field, if the box has one, then presses the button of that name, or closes a box without
 * one. Keeps each box's message.
 */
public class BoxAnswerer implements AutoCloseable {

    /**
     * Written on the event thread by the timer and read by the test thread, hence the synchronized
     * list.
     */
    public final List<String> m_messages = Collections.synchronizedList(new ArrayList<>());
    private final Timer m_timer;

    public BoxAnswerer(String typed, String button) {
        m_timer = new Timer(100, e -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    m_messages.add(Message(window));
                    AbstractButton press = null;
                    for (Component component : All(window, new ArrayList<>())) {
                        // Every text field in the box gets the text, not only the first one. With
                        // typed set to null, no field is touched.
                        if (component instanceof JTextField && typed != null) {
                            ((JTextField) component).setText(typed);
                        } else if (component instanceof AbstractButton
                                && button.equals(((AbstractButton) component).getText())) {
                            // If several buttons carry the name, the last one in component order
                            // is the one pressed.
                            press = (AbstractButton) component;
                        }
                    }
                    if (press != null) {
                        press.doClick();
                    } else {
                        // When no button matches, the box is closed unanswered so the modal call
                        // returns instead of blocking.
                        window.dispose();
                    }
                }
            }
        });
        m_timer.start();
    }

    private static String Message(Window window) {
        // The first JOptionPane or JLabel in depth-first order wins. An option pane comes before
        // its own inner labels, so its message object is used.
        for (Component component : All(window, new ArrayList<>())) {
            if (component instanceof JOptionPane) {
                return String.valueOf(((JOptionPane) component).getMessage());
            } else if (component instanceof JLabel) {
                return ((JLabel) component).getText();
            }
        }
        // A box with neither an option pane nor a label is recorded by its title.
        return ((JDialog) window).getTitle();
    }

    private static List<Component> All(Container parent, List<Component> found) {
        // Pre-order walk: each component is added before its children, and every child that is
        // itself a container is searched the same way.
        for (Component component : parent.getComponents()) {
            found.add(component);
            if (component instanceof Container) {
                All((Container) component, found);
            }
        }
        return found;
    }

    public void close() {
        m_timer.stop();
    }
}
