package ads.scar;

import com.unity3d.scar.adapter.common.GMAEvent;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;

/**
 * The GmaError class represents various errors specific to the GMA SDK.
 */
public class GmaError extends AdError2 {
  /**
   * Only scarAdMetadata.getPlacementId() fills the %s; a null value prints as "null".
   */
  public static final String missingQueryInfoFormat = "Missing queryInfoMetadata for ad %s";
  public static final String adNotLoadedFormat = "Cannot show ad that is not loaded for " +
      "placement %s";
  /**
   * Prepares an error for when a queryInfo is not present.
   */
  public static GmaError queryNotFoundError(ScarAdMetadata scarAdMetadata) {
    String errorMessage = String.format(missingQueryInfoFormat, scarAdMetadata.getPlacementId());
    // Arguments are ordered placement id, query id, then the message; internalLoadError and internalShowError
    // keep the same order.
    Object[] errorArguments = new Object[]{scarAdMetadata.getPlacementId(),
        scarAdMetadata.getQueryId(), errorMessage};
    return new GmaError(GMAEvent.QUERY_NOT_FOUND_ERROR, errorMessage, errorArguments);
  }

  /**
   * Prepares an error for when an ad is not present.
   */
  public static GmaError adNotLoadedError(ScarAdMetadata scarAdMetadata) {
    // Same argument order as queryNotFoundError; only the event and message format differ.
    String errorMessage = String.format(adNotLoadedFormat, scarAdMetadata.getPlacementId());
    Object[] errorArguments = new Object[]{scarAdMetadata.getPlacementId(),
        scarAdMetadata.getQueryId(), errorMessage};
    return new GmaError(GMAEvent.AD_NOT_LOADED_ERROR, errorMessage, errorArguments);
  }

  /**
   * Prepares an error for when SCAR is unsupported.
   */
  public static GmaError scarUnsupportedError(String errorMessage) {
    // No metadata is passed, so the argument list is empty rather than null.
    Object[] errorArguments = new Object[]{};
    return new GmaError(GMAEvent.SCAR_UNSUPPORTED, errorMessage, errorArguments);
  }

  /**
   * Prepares an internal error related to loading the ad.
   */
  public static GmaError internalLoadError(ScarAdMetadata scarAdMetadata, String errorMessage) {
    Object[] errorArguments = new Object[]{scarAdMetadata.getPlacementId(),
        scarAdMetadata.getQueryId(), errorMessage};
    return new GmaError(GMAEvent.INTERNAL_LOAD_ERROR, errorMessage, errorArguments);
  }

  /**
   * Prepares an internal error related to showing the ad.
   */
  public static GmaError internalShowError(ScarAdMetadata scarAdMetadata, String errorMessage) {
    Object[] errorArguments = new Object[]{scarAdMetadata.getPlacementId(),
        scarAdMetadata.getQueryId(), errorMessage};
    return new GmaError(GMAEvent.INTERNAL_SHOW_ERROR, errorMessage, errorArguments);
  }

  /**
   * Prepares an internal error related to the retrieval of the ad signal.
   */
  public static GmaError internalSignalsError(String errorMessage) {
    Object[] errorArguments = new Object[]{ errorMessage };
    return new GmaError(GMAEvent.INTERNAL_SIGNALS_ERROR, errorMessage, errorArguments);
  }

  /**
   * Prepares an error when there is no ad to be loaded in the response.
   */
  public static GmaError noAdError(String placement, String adUnitId, String errorMessage) {
    // Order here is placement, adUnitId, message, unlike the metadata-based errors.
    Object[] errorArguments = new Object[]{ placement, adUnitId, errorMessage};
    return new GmaError(GMAEvent.NO_AD_ERROR, errorMessage, errorArguments);
  }

  /**
   * This form leaves the description null, so getDescription() returns null.
   */
  public GmaError(GMAEvent errorCategory, Object... errorArguments) {
    super(errorCategory, null, errorArguments);
  }

  public GmaError(GMAEvent errorCategory, String errorMessage, Object... errorArguments) {
    super(errorCategory, errorMessage, errorArguments);
  }

  /**
   * In the case of GmaError, the error domain is "GMA".
   */
  @Override
  public String getDomain() {
    // Overrides AdError2, whose domain is null.
    return "GMA";
  }
}
