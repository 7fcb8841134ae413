/*
 * Runs the component outside a server. It starts a mocked Faces request, supplies a RequestContext
 * and a page bean, and binds the tag from the command-line arguments. It then prints the view id,
 * label and badge, and fires the listener and the action. The tests also use start() to get a
 * fresh FacesContext.
 */
package component;

import javax.el.ExpressionFactory;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import org.apache.myfaces.test.mock.MockedJsfTestContainer;
import org.apache.myfaces.trinidadinternal.context.RequestContextFactoryImpl;

// Does the host's part, then clicks. Arguments: label, badgeText[, outcome].
public class Example {
  /**
   * Static so the outcome set in main reaches the separate page instance whose action() the
   * expression calls.
   */
  private static String _outcome;

  public void listener(ActionEvent event) {
    System.out.println("listener ran with " + event);
  }

  public String action() {
    return _outcome;
  }

  static FacesContext start() {
    MockedJsfTestContainer jsf = new MockedJsfTestContainer();
    jsf.setUp();
    jsf.startRequest();
    return jsf.getFacesContext();
  }

  public static void main(String[] args) {
    FacesContext fc = start();
    new RequestContextFactoryImpl().createContext(fc.getExternalContext());
    fc.getExternalContext().getRequestMap().put("page", new Example());
    ExpressionFactory ef = fc.getApplication().getExpressionFactory();
    ComponentDef1Tag tag = new ComponentDef1Tag();
    // This overload wraps the argument as a constant, so text such as "#{x}" is shown as is. With
    // args Inbox 3 it prints "/componentDef1.jsf: Inbox 3".
    tag.setLabel(ef.createValueExpression(args[0], Object.class));
    tag.setBadgeText(ef.createValueExpression(args[1], Object.class));
    tag.setBaActionListener(ef.createMethodExpression(fc.getELContext(), "#{page.listener}", null, new Class[] { ActionEvent.class }));
    if (args.length > 2) {
      _outcome = args[2];
      tag.setBaAction(ef.createMethodExpression(fc.getELContext(), "#{page.action}", String.class, new Class[0]));
    }
    ComponentDef1Component c = (ComponentDef1Component)tag.createComponent(fc, "c");
    System.out.println(c.getViewId() + ": " + c.getLabel() + " " + c.getBadgeText());
    c.handleBaActionListener(new ActionEvent(c));
    System.out.println("outcome " + c.handleBaAction());
  }
}
