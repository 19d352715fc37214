<?xml version="1.0"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text"/>
  <xsl:param name="greeting">Hello</xsl:param>
  <xsl:template match="/note">
    <xsl:value-of select="concat($greeting, ' ', to, ', from ', from, ' (', @kind, ')')"/>
  </xsl:template>
</xsl:stylesheet>
