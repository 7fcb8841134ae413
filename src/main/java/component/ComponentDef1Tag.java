/*
 * JSP tag counterpart of the handler that collects four tag attributes as expressions and copies
 * the ones given onto the component's FacesBean in setProperties. release clears them so a reused
 * tag instance carries nothing over.
 */
package component;

import javax.el.MethodExpression;
import javax.el.ValueExpression;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;
import oracle.adfinternal.view.faces.taglib.region.RichDeclarativeComponentTag;

import org.apache.myfaces.trinidad.bean.FacesBean;
import org.apache.myfaces.trinidad.bean.PropertyKey;

public class ComponentDef1Tag
  extends RichDeclarativeComponentTag {
  private ValueExpression _label;
  private ValueExpression _badgeText;
  private MethodExpression _baActionListener;
  private MethodExpression _baAction;

  @Override
  public String getComponentType() {
    return "component.ComponentDef1ComponentType";
  }

  /**
   * Must match the handler's _VIEW_ID so JSP and Facelets pages include the same content.
   */
  protected String getViewId() {
    return "/componentDef1.jsf";
  }

  protected RichDeclarativeComponent createComponent() {
    return new ComponentDef1Component();
  }

  public void setLabel(ValueExpression label) {
    this._label = label;
  }

  public void setBadgeText(ValueExpression badgeText) {
    this._badgeText = badgeText;
  }

  public void setBaActionListener(MethodExpression baActionListener) {
    this._baActionListener = baActionListener;
  }

  public void setBaAction(MethodExpression baAction) {
    this._baAction = baAction;
  }

  @Override
  protected void setProperties(FacesBean bean) {
    super.setProperties(bean);

    // Only attributes present on the tag are written, leaving the rest untouched on the bean.
    if (_label != null) {
      bean.setValueExpression(_LABEL_KEY, _label);
    }

    if (_badgeText != null) {
      bean.setValueExpression(_BADGETEXT_KEY, _badgeText);
    }

    // Method expressions are stored with setProperty rather than setValueExpression, so the stored
    // value is the expression itself, which the component's getters cast back to MethodExpression.
    if (_baActionListener != null) {
      bean.setProperty(_BAACTIONLISTENER_KEY, _baActionListener);
    }

    if (_baAction != null) {
      bean.setProperty(_BAACTION_KEY, _baAction);
    }
  }

  public void release() {
    super.release();

    this._label = null;
    this._badgeText = null;
    this._baActionListener = null;
    this._baAction = null;
  }

  /**
   * These key names must equal the attribute names the component reads from getAttributes.
   */
  private static final PropertyKey _LABEL_KEY =
    PropertyKey.createPropertyKey("label");
  private static final PropertyKey _BADGETEXT_KEY =
    PropertyKey.createPropertyKey("badgeText");
  private static final PropertyKey _BAACTIONLISTENER_KEY =
    PropertyKey.createPropertyKey("baActionListener");
  private static final PropertyKey _BAACTION_KEY =
    PropertyKey.createPropertyKey("baAction");

}
