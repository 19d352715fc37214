-- Tables read by austin.db.QueryExec: the security object types and their actions.
CREATE TABLE sec_obt_object_type (
  obt_id          INTEGER PRIMARY KEY,
  obt_name        VARCHAR(128) NOT NULL,
  obt_desc        VARCHAR(512),
  obt_default_obg VARCHAR(64)
);

CREATE TABLE sec_oac_object_action (
  oac_id           INTEGER PRIMARY KEY,
  oac_name         VARCHAR(128) NOT NULL,
  oac_desc         VARCHAR(512),
  oac_obt_id       INTEGER REFERENCES sec_obt_object_type(obt_id),
  oac_company_type VARCHAR(32),
  oac_default_obg  VARCHAR(64)
);
