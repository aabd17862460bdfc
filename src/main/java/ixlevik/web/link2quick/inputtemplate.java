/*
 * Shows a single-line text prompt over a caller's panel and reports the entered text back through
 * a named sub. _initialize must run first: it sets up the BA context and globals, builds a dimmed
 * full-size panel from the frminput_template layout, fills in the old text and comment, and leaves
 * the panel hidden. _showpanel fades the panel in. OK removes it at once and calls the callback
 * with the text, while close fades it out and lets the remove timer detach it without calling
 * back.
 */
package ixlevik.web.link2quick;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class inputtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table loaded by the first instance is reused by every later instance of
     * this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;	
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ixlevik.web.link2quick.inputtemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs class_globals, which replaces every view, timer and keyboard field
        // with a fresh object, so calling _initialize again drops any earlier panel reference.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ixlevik.web.link2quick.inputtemplate.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcomment = null;
public anywheresoftware.b4a.objects.PanelWrapper _inputpanel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtinput = null;
public String _callbacksub = "";
public Object _callbacktarget = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
public anywheresoftware.b4a.objects.Timer _removetimer = null;
public anywheresoftware.b4a.objects.IME _keyboard = null;
public ixlevik.web.link2quick.main _main = null;
public ixlevik.web.link2quick.starter _starter = null;
/**
 * Close never calls the callback sub, so the caller is not told of a cancel.
 */
public String  _btnclose_click() throws Exception{
_hidepanel();
_keyboard.HideKeyboard(ba);
return "";
}
public String  _btnok_click() throws Exception{
// The text is read before the panel is removed; removal here is immediate, with no fade.
String _newtext = _txtinput.getText();
_inputpanel.RemoveView();
// Calls the sub named by _ev_name on the callback object with one string argument, the entered
// text.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_callbacktarget,_callbacksub,_newtext);
_keyboard.HideKeyboard(ba);
return "";
}
/**
 * Unlike _initialize, this sets the text as given, without turning literal \n sequences into line
 * breaks.
 */
public String  _setcomment(String _comment) throws Exception{
_lblcomment.setText(BA.ObjectToCharSequence(_comment));
return "";
}
public String  _class_globals() throws Exception{
_lblcomment = new anywheresoftware.b4a.objects.LabelWrapper();
_inputpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_txtinput = new anywheresoftware.b4a.objects.EditTextWrapper();
_callbacksub = "";
_callbacktarget = new Object();
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_removetimer = new anywheresoftware.b4a.objects.Timer();
_keyboard = new anywheresoftware.b4a.objects.IME();
return "";
}
public String  _hidepanel() throws Exception{
// Fades out over 400 ms, which ends before the remove timer's 500 ms interval first elapses.
_inputpanel.SetVisibleAnimated(400,anywheresoftware.b4a.keywords.Common.False);
 // the timer removes the panel once the fade-out has run
_removetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,anywheresoftware.b4a.objects.PanelWrapper _pan,String _comment,String _ev_name,String _oldtext) throws Exception{
// Must come first: until class_globals has run, the timer, keyboard and view fields are still
// null.
innerInitialize(_ba);
anywheresoftware.b4a.objects.PanelWrapper _p = null;
// The "remove" prefix routes ticks to _remove_tick; the timer stays disabled until _hidepanel
// enables it.
_removetimer.Initialize(ba,"remove",500);
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_callbacksub = _ev_name;
_callbacktarget = _callback;
// The new panel spans 100% of the current width and height from the top-left corner, covering the
// caller's panel.
_pan.AddView(_p.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,ba));
// The text field, label and icon set up below are touched only after this layout load.
_p.LoadLayout("frminput_template",ba);
_p.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_keyboard.Initialize("IME");
_txtinput.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"edittext.png").getObject());
_txtinput.setText(BA.ObjectToCharSequence(_oldtext));
// Alpha 121 of 255 gives black at about 47% opacity over what lies beneath.
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(121,0,0,0));
_imgicon.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"penna.png",50,50).getObject());
_applylinespacing(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), _lblcomment.getObject()),1.3f);
// The pattern is a backslash followed by n, so a comment holding "Line one\nLine two" as plain
// characters shows on two lines.
_lblcomment.setText(BA.ObjectToCharSequence(_comment.replace("\\n",anywheresoftware.b4a.keywords.Common.CRLF)));
_inputpanel = _p;
_txtinput.RequestFocus();
_inputpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _input_vis() throws Exception{
return BA.ObjectToString(_inputpanel.getVisible());
}
public String  _applylinespacing(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _spacing) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _rr = null;
 // calls setLineSpacing on the view through reflection
_rr = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rr.Target = _view.getObject();
_rr.RunMethod3("setLineSpacing",BA.NumberToString(_spacing),"java.lang.float",BA.NumberToString(_spacing),"java.lang.float");
return "";
}
public String  _remove_tick() throws Exception{
// The timer is disabled right after removal, so each hide removes the view once.
_inputpanel.RemoveView();
_removetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _showpanel() throws Exception{
_inputpanel.SetVisibleAnimated(400,anywheresoftware.b4a.keywords.Common.True);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then returns SubNotFound so the sub is resolved from the BA's own table.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
