/*
 * Names the event points that GetActionEventScript compares against each parsed action script's
 * type.
 */
package com.bralaren.fce;

public enum ScriptEventType {
    BeforeOnCommand,
    BeforeLaunchFCE,
    AfterLaunchFCE,
    BeforeOnLoad,
    AfterOnLoad,
    BeforeOnEnable,
    AfterOnEnable,
    BeforeOnDisable,
    AfterOnDisable,
    BeforeOnShowData,
    AfterShowData,
    BeforeOnGetData,
    AfterOnGetData,
    BeforeOnFormButton,
    AfterOnFormButton
}
