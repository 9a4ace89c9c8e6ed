/*
 * A plain holder that groups a selection id with a LineExpandGroup and a RouteLineAdapter. The
 * fields are public and can also be read and written through getters and setters.
 */
package app.adapter2;

import app.adapter.RouteLineAdapter;

public class SelectionBundle {
  public long selectionId;
  public LineExpandGroup selectedRegion;
  public RouteLineAdapter selectedApp;

  /**
   * Nothing is checked: any long id is accepted, and either reference may be null.
   */
  public SelectionBundle(long selectionId, LineExpandGroup selectedRegion, RouteLineAdapter selectedApp) {
    this.selectionId = selectionId;
    this.selectedRegion = selectedRegion;
    this.selectedApp = selectedApp;
  }

  public long getSelectionId() {
    return selectionId;
  }

  public RouteLineAdapter getSelectedApp() {
    return selectedApp;
  }

  public LineExpandGroup getSelectedRegion() {
    return selectedRegion;
  }

  public void setSelectionId(long selectionId) {
    this.selectionId = selectionId;
  }

  public void setSelectedApp(RouteLineAdapter selectedApp) {
    this.selectedApp = selectedApp;
  }

  public void setSelectedRegion(LineExpandGroup selectedRegion) {
    this.selectedRegion = selectedRegion;
  }
}
