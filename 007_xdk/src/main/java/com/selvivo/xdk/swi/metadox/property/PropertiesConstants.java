package com.selvivo.xdk.swi.metadox.property;

import com.selvivo.util.net.URI;

/**
 * Names the envelope uses for its well-known attachments.
 */
public interface PropertiesConstants {

  /**
   * The name of the credential attachment.
   */
  URI CREDENTIAL_URI = new URI("urn", "x-selvivo", "/com/selvivo/xdk/metadox/credential", null);
}
