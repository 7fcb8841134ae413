// Stand-in for this ADF Faces class, which no registry serves.
package oracle.adf.view.rich.component.rich.fragment;

import org.apache.myfaces.trinidad.component.UIXComponentBase;

public class RichDeclarativeComponent
  extends UIXComponentBase {
  private String _viewId;

  public String getViewId() {
    return _viewId;
  }

  public void setViewId(String viewId) {
    _viewId = viewId;
  }

  @Override
  public String getFamily() {
    return "oracle.adf.RichDeclarativeComponent";
  }
}
