/*
 * Works out a window size in pixels from a browser or form description, or holds a flag to
 * maximise instead. Width or height stays 0 when nothing can be derived for it.
 */
package com.bralaren.fce;

import java.io.Serializable;

public class CustomBrowserSize  implements Serializable {
	private int _width = 0;
	private int _height = 0;
	private boolean _maximise = false;


	public int getWidth() {
		return _width;
	}
	public void setWidth (int width) {
		_width = width;
	}

	public int getHeight() {
		return _height;
	}
	public void setHeight (int height) {
		_height = height;
	}

	public boolean getMaximise() {
		return _maximise;
	}
	public void setMaximise (boolean maximise) {
		_maximise = maximise;
	}

	public CustomBrowserSize() {


	}

	/**
	 * Height allows 35 per page row plus 100, so a page size of 10 gives 450. A source value of 0
	 * leaves that dimension at 0.
	 */
	public CustomBrowserSize(FormsBrowser browser) {

		if (browser.getMaxWidth() != 0)
			_width = browser.getMaxWidth();
		if (browser.getPageSize() != 0)
			_height = (browser.getPageSize() * 35) + 100;
	}

	/**
	 * Adds 30 to the width and 70 to the height, so an 800 by 600 form gives 830 by 670.
	 */
	public CustomBrowserSize(FormsForm formFCE) {

		if (formFCE.getFormWidth() != 0)
			_width = formFCE.getFormWidth() + 30;
		if (formFCE.getFormHeight() != 0)
			_height = formFCE.getFormHeight() + 70;
	}


	/**
	 * Sets only the flag; width and height stay 0.
	 */
	public CustomBrowserSize(boolean maximise_window) {
		_maximise = maximise_window;
	}
}
