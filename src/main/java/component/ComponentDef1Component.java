/*
 * Exposes this declarative component's attributes through typed getters and setters over its
 * attribute map. It routes button action and action-listener events to the method expressions
 * bound to baAction and baActionListener.
 */
package component;

import javax.el.MethodExpression;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;

import org.apache.myfaces.trinidad.context.RequestContext;

public class ComponentDef1Component
  extends RichDeclarativeComponent {

  /**
   * Values are cast directly, so a non-String stored under label or badgeText throws
   * ClassCastException.
   */
  public String getLabel() {
    return (String)getAttributes().get("label");
  }

  public String getBadgeText() {
    return (String)getAttributes().get("badgeText");
  }

  public MethodExpression getBaActionListener() {
    return (MethodExpression)getAttributes().get("baActionListener");
  }

  public void setBaActionListener(MethodExpression me) {
    getAttributes().put("baActionListener", me);
  }

  public MethodExpression getBaAction() {
    return (MethodExpression)getAttributes().get("baAction");
  }

  public void setBaAction(MethodExpression me) {
    getAttributes().put("baAction", me);
  }

  /**
   * Receives the button's action event and, after queuing the re-render, passes the event to the
   * bound listener; it does nothing further when none is bound.
   */
  public void handleBaActionListener(ActionEvent event) {
    // Trigger partial re-render of this component
    RequestContext.getCurrentInstance().partialUpdateNotify(this);

    MethodExpression me = getBaActionListener();
    if (me != null) {
      me.invoke(FacesContext.getCurrentInstance().getELContext(), new Object[] { event });
    }
  }

  /**
   * Returns the bound action's outcome, invoked with no arguments, or null when unbound, which JSF
   * treats as staying on the current view.
   */
  public String handleBaAction() {
    // Trigger partial re-render of this component
    RequestContext.getCurrentInstance().partialUpdateNotify(this);

    MethodExpression me = getBaAction();
    if (me != null) {
      return (String)me.invoke(FacesContext.getCurrentInstance().getELContext(), new Object[] { });
    }
    return null;
  }

}
