package com.bralaren.fce;

import javax.swing.JFrame;

/**
 * Has no members of its own yet.
 */
public class JXBrowserWebFrame extends JFrame {

    
}
