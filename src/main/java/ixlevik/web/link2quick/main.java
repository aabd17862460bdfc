/*
 * Runs a three-page link screen on the B4A runtime. onCreate builds the BA with this activity as
 * its events target and fills the sub table from the underscore-prefixed methods. It then raises
 * globals before activity_create, so the wrappers exist before layouts are loaded into them. The
 * pages share one spot in the tab strip, and _showpage keeps one of them visible, recording its
 * index in _currentpage for _link_added. The prompts are handed the sub names tab_renamed and
 * link_added, whose methods here take their results, and _renamedtab carries the label from
 * _renametab to _tab_renamed.
 */
package ixlevik.web.link2quick;

import anywheresoftware.b4a.BA;

/**
 * The start: three pages of links under three tab titles. A click on a title shows its page, a long
 * click renames it, and a click on the image adds a link to the page that shows.
 */
public class main extends android.app.Activity {
public anywheresoftware.b4a.BA activityBA = null;
public anywheresoftware.b4a.objects.PanelWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper _tabstrip1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tit1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tit2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tit3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pages = null;
/**
 * Index of the page that shows, 0 to 2; _link_added adds its entry to that page.
 */
public int _currentpage = 0;
/**
 * Set by _renametab and read by _tab_renamed, so a new name goes to the label most recently
 * long-clicked.
 */
public anywheresoftware.b4a.objects.LabelWrapper _renamedtab = null;
public ixlevik.web.link2quick.inputtemplate _input = null;
public ixlevik.web.link2quick.inputtemplate2 _input2 = null;
@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
activityBA = new anywheresoftware.b4a.BA(null, this, null, "ixlevik.web.link2quick.main");
activityBA.loadHtSubs(this.getClass());
// Must run first: activity_create initializes and uses the wrappers that _globals creates, and
// they would still be null without it.
activityBA.raiseEvent2(null, true, "globals", false);
activityBA.raiseEvent2(null, true, "activity_create", false, true);
}
public String  _globals() throws Exception{
_activity = new anywheresoftware.b4a.objects.PanelWrapper();
_tabstrip1 = new anywheresoftware.b4a.objects.PanelWrapper();
_tit1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tit2 = new anywheresoftware.b4a.objects.LabelWrapper();
_tit3 = new anywheresoftware.b4a.objects.LabelWrapper();
_imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pages = new anywheresoftware.b4a.objects.PanelWrapper[3];
return "";
}
/**
 * Each page is a panel that fills the tab strip and loads its own layout.
 */
public String  _activity_create(boolean _firsttime) throws Exception{
_activity.Initialize(activityBA,"");
setContentView(_activity.getObject());
// Has to come before the loop, which sizes each page from _tabstrip1, and this layout supplies
// _tabstrip1's view.
_activity.LoadLayout("main",activityBA);
for (int _i = 0; _i < _pages.length; _i++) {
_pages[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
_pages[_i].Initialize(activityBA,"");
// Every page sits at 0,0 with the strip's full size, so the pages overlap and only their
// visibility tells them apart.
_tabstrip1.AddView(_pages[_i].getObject(),0,0,_tabstrip1.getWidth(),_tabstrip1.getHeight());
_pages[_i].LoadLayout("page" + (_i + 1),activityBA);
}
_showpage(0);
return "";
}
public String  _showpage(int _index) throws Exception{
for (int _i = 0; _i < _pages.length; _i++) {
_pages[_i].setVisible(_i == _index);
}
_currentpage = _index;
return "";
}
public String  _tit1_click() throws Exception{
return _showpage(0);
}
public String  _tit2_click() throws Exception{
return _showpage(1);
}
public String  _tit3_click() throws Exception{
return _showpage(2);
}
public String  _tit1_longclick() throws Exception{
return _renametab(_tit1);
}
public String  _tit2_longclick() throws Exception{
return _renametab(_tit2);
}
public String  _tit3_longclick() throws Exception{
return _renametab(_tit3);
}
/**
 * The prompt covers the screen and hands the new name to _tab_renamed.
 */
public String  _renametab(anywheresoftware.b4a.objects.LabelWrapper _tab) throws Exception{
_renamedtab = _tab;
_input = new ixlevik.web.link2quick.inputtemplate();
// The text field starts with the tab's current title.
_input._initialize(activityBA,this,_activity,"Type the new name\\nof this tab","tab_renamed",_tab.getText());
_input._showpanel();
return "";
}
public String  _tab_renamed(String _newname) throws Exception{
_renamedtab.setText(BA.ObjectToCharSequence(_newname));
return "";
}
public String  _imageview1_click() throws Exception{
_input2 = new ixlevik.web.link2quick.inputtemplate2();
_input2._initialize(activityBA,this,_activity,"Type the title\\nand the address of the link","link_added","","http://");
_input2._showpanel();
return "";
}
/**
 * The new entry goes below those already on the page that shows.
 */
public String  _link_added(String _title,String _url) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _entry = null;
anywheresoftware.b4a.objects.PanelWrapper _page = _pages[_currentpage];
// One tenth of the screen height, for example 48 pixels on a screen 480 pixels high.
int _entryheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,activityBA);
_entry = new anywheresoftware.b4a.objects.LabelWrapper();
_entry.Initialize(activityBA,"");
_entry.setText(BA.ObjectToCharSequence(_title + anywheresoftware.b4a.keywords.Common.CRLF + _url));
// Top is the child count times the entry height: with 48-pixel entries and two children already,
// the third entry lands at 96. Views from the page's own layout also count toward that offset.
_page.AddView(_entry.getObject(),0,_page.getObject().getChildCount() * _entryheight,_page.getWidth(),_entryheight);
return "";
}
}
