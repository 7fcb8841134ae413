// Stand-in for this ADF Faces class, which no registry serves.
package oracle.adfinternal.view.faces.facelets.rich;

import javax.faces.component.UIComponent;
import javax.faces.view.facelets.*;

import oracle.adf.view.rich.component.rich.fragment.RichDeclarativeComponent;

import org.apache.myfaces.trinidad.facelets.MetaTagHandler;

public abstract class IncludeHandler
  extends MetaTagHandler {
  public IncludeHandler(TagConfig config) {
    super(config);
  }

  protected abstract String getViewId(FaceletContext ctx);

  protected abstract RichDeclarativeComponent createComponent();

  public void apply(FaceletContext ctx, UIComponent parent) {
    RichDeclarativeComponent component = createComponent();
    component.setViewId(getViewId(ctx));
    setAttributes(ctx, component);
    parent.getChildren().add(component);
  }

  // Sets an attribute that no other rule takes as a value expression.
  @Override
  protected MetaRuleset createMetaRuleset(Class type) {
    return super.createMetaRuleset(type).addRule(new MetaRule() {
      public Metadata applyRule(String name, TagAttribute attribute, MetadataTarget meta) {
        return meta.getWriteMethod(name) != null ? null : new Metadata() {
          public void applyMetadata(FaceletContext ctx, Object instance) {
            ((UIComponent)instance).setValueExpression(name, attribute.getValueExpression(ctx, Object.class));
          }
        };
      }
    });
  }
}
