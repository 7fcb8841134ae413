/*
 * Tests the declarative component through its JSP tag, its Facelets handler, its view text and its
 * click handlers. Each test instance gets a fresh mocked Faces request and a tag bound to mocks:
 * the label yields "Inbox" and the action yields "open". All tests share one RequestContext mock,
 * so verifications name the component they expect.
 */
package component;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.Scanner;
import javax.el.*;
import javax.faces.component.UIPanel;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.view.facelets.*;

import org.apache.myfaces.trinidad.context.RequestContext;
import org.junit.Test;
import org.mockito.InOrder;

public class ComponentDef1Test {
  /**
   * CALLS_REAL_METHODS lets attach in the static block really register this mock as the current
   * RequestContext, while its calls stay recorded for verify.
   */
  private static final RequestContext _RC = mock(RequestContext.class, CALLS_REAL_METHODS);
  private final FacesContext _fc = Example.start();
  private final ValueExpression _label = mock(ValueExpression.class);
  private final MethodExpression _listener = mock(MethodExpression.class), _action = mock(MethodExpression.class);
  private final ComponentDef1Tag _tag = new ComponentDef1Tag();

  static {
    _RC.attach();
  }

  {
    when(_label.getValue(any())).thenReturn("Inbox");
    when(_action.invoke(any(), any())).thenReturn("open");
    _tag.setLabel(_label);
    _tag.setBaActionListener(_listener);
    _tag.setBaAction(_action);
  }

  /**
   * Goes through the tag's createComponent, which sets the view id and copies the tag's
   * attributes, as a page would.
   */
  private ComponentDef1Component component() {
    return (ComponentDef1Component)_tag.createComponent(_fc, "c");
  }

  private TagAttribute attribute(String name) {
    return when(mock(TagAttribute.class).getLocalName()).thenReturn(name).getMock();
  }

  @Test
  public void jspTagCopiesOnlyItsSetAttributes() {
    ComponentDef1Component c = component();
    // The label is copied as an expression, not evaluated while copying.
    verify(_label, never()).getValue(any());
    assertSame(_action, c.getBaAction());
    // After release the tag holds no attributes, and copying again must keep the label bound by
    // the first copy, so it still evaluates to "Inbox".
    _tag.release();
    _tag.setProperties(c.getFacesBean());
    assertEquals("Inbox", c.getLabel());
  }

  @Test
  public void viewShowsLabelAndBadge() {
    ComponentDef1Component c = component();
    c.getAttributes().put("badgeText", "3");
    _fc.getExternalContext().getRequestMap().put("attrs", c.getAttributes());
    // The view id starts with a slash ("/componentDef1.jsf"), so this reads
    // /META-INF/componentDef1.jsf. The lazy group stops at the closing quote of the first button's
    // text.
    Scanner view = new Scanner(getClass().getResourceAsStream("/META-INF" + c.getViewId()));
    view.findWithinHorizon("<af:button text=\"(.*?)\"", 0);
    // "Inbox 3" joins the label from _label with the badgeText put above.
    assertEquals("Inbox 3", _fc.getApplication().getExpressionFactory()
      .createValueExpression(_fc.getELContext(), view.match().group(1), Object.class).getValue(_fc.getELContext()));
  }

  @Test
  public void faceletsHandlerBindsEachMethodWithItsSignature() {
    FaceletContext ctx = mock(FaceletContext.class);
    TagAttribute label = attribute("label"), l = attribute("baActionListener"), a = attribute("baAction");
    when(label.getValueExpression(ctx, Object.class)).thenReturn(_label);
    // Each stub answers only this exact signature, so a handler asking with another return or
    // parameter type gets null and an assertSame below fails.
    when(l.getMethodExpression(ctx, null, new Class[] { ActionEvent.class })).thenReturn(_listener);
    when(a.getMethodExpression(ctx, String.class, new Class[0])).thenReturn(_action);
    ComponentConfig config = mock(ComponentConfig.class, RETURNS_DEEP_STUBS);
    when(config.getTag().getAttributes().getAll()).thenReturn(new TagAttribute[] { label, l, a });
    UIPanel parent = new UIPanel();
    new ComponentDef1Handler(config).apply(ctx, parent);
    ComponentDef1Component c = (ComponentDef1Component)parent.getChildren().get(0);
    assertEquals("/componentDef1.jsf", c.getViewId());
    assertSame(_label, c.getValueExpression("label"));
    assertSame(_listener, c.getBaActionListener());
    assertSame(_action, c.getBaAction());
  }

  @Test
  public void listenerClickRequestsReRenderFirst() {
    ComponentDef1Component c = component();
    ActionEvent event = new ActionEvent(c);
    c.handleBaActionListener(event);
    InOrder order = inOrder(_RC, _listener);
    order.verify(_RC).partialUpdateNotify(c);
    order.verify(_listener).invoke(_fc.getELContext(), new Object[] { event });
  }

  @Test
  public void actionClickReturnsTheOutcomeAndUnboundClicksOnlyReRender() {
    assertEquals("open", component().handleBaAction());
    // Release leaves the next component with no listener or action bound, yet each unbound click
    // must still notify once, hence two calls.
    _tag.release();
    ComponentDef1Component c = component();
    c.handleBaActionListener(null);
    assertNull(c.handleBaAction());
    verify(_RC, times(2)).partialUpdateNotify(c);
  }
}
