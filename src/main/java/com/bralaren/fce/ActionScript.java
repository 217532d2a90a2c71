/*
 * Holds one script's text with its event type, kept both as the given string and as the
 * ScriptEventType value made from it.
 */
package com.bralaren.fce;

public class ActionScript {
	private String _scriptTypeText;
	private ScriptEventType _scriptType;
	private String _scriptText;


	
	
	public ActionScript(String scriptTypeStr, String scriptText) {
		_scriptTypeText = scriptTypeStr;
		// The type is converted once, here; if valueOf throws, the constructor fails and no object
		// is made.
		_scriptType = ScriptEventType.valueOf(scriptTypeStr);
		
		_scriptText = scriptText;
	}

	/**
	 * @return the _scriptTypeText
	 */
	public String getScriptTypeText() {
		return _scriptTypeText;
	}
	/**
	 * @return the _scriptType
	 */
	public ScriptEventType getScriptType() {
		return _scriptType;
	}

	/**
	 * @return the _scriptText
	 */
	public String getScriptText() {
		return _scriptText;
	}

}
