/*
 * Facelets tag handler that creates a ComponentDef1Component and includes the page at _VIEW_ID as
 * its content. Its metadata binds baActionListener and baAction as method expressions instead of
 * values.
 */
package component;

import javax.faces.event.ActionEvent;
import javax.faces.view.facelets.ComponentConfig;
import javax.faces.view.facelets.FaceletContext;
import javax.faces.view.facelets.MetaRuleset;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;
import oracle.adfinternal.view.faces.facelets.rich.IncludeHandler;

import org.apache.myfaces.trinidad.facelets.MethodRule;

public class ComponentDef1Handler
  extends IncludeHandler {
  private static final String _VIEW_ID = "/componentDef1.jsf";

  public ComponentDef1Handler(ComponentConfig config) {
    super(config);
  }

  protected String getViewId(FaceletContext ctx) {
    return _VIEW_ID;
  }

  protected RichDeclarativeComponent createComponent() {
    return new ComponentDef1Component();
  }

  @Override
  protected MetaRuleset createMetaRuleset(Class type) {
    MetaRuleset m = super.createMetaRuleset(type);
    // The listener takes one ActionEvent with a null return type; the action takes no arguments
    // and returns a String, matching how ComponentDef1Component invokes each.
    m.addRule(new MethodRule("baActionListener", null, new Class[] { ActionEvent.class }));
    m.addRule(new MethodRule("baAction", String.class, new Class[] {}));

    return m;
  }
}
