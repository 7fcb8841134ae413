// Stand-in for this ADF Faces class, which no registry serves.
package oracle.adfinternal.view.faces.taglib.region;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;

import org.apache.myfaces.trinidad.webapp.UIXComponentELTag;

public abstract class RichDeclarativeComponentTag
  extends UIXComponentELTag {
  protected abstract String getViewId();

  protected abstract RichDeclarativeComponent createComponent();

  @Override
  public String getRendererType() {
    return null;
  }

  @Override
  public UIComponent createComponent(FacesContext context, String newId) {
    RichDeclarativeComponent component = createComponent();
    component.setViewId(getViewId());
    setProperties(component);
    return component;
  }
}
