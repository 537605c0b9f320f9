-- 商品协议查询的表
CREATE TABLE IF NOT EXISTS supplier_agreement (
    agreement_id BIGINT PRIMARY KEY,
    supplier_id BIGINT,
    agreement_src TINYINT,
    pla_agreement_code VARCHAR(64),
    ent_agreement_code VARCHAR(64),
    agreement_name VARCHAR(255),
    matter_name VARCHAR(255),
    agreement_status TINYINT,
    vendor_name VARCHAR(255),
    agreement_variety TINYINT,
    agr_location VARCHAR(255),
    vendor_department_id BIGINT,
    vendor_department_name VARCHAR(255),
    unit_account_id BIGINT,
    unit_account_name VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS supplier_agreement_sku (
    sku_id BIGINT PRIMARY KEY,
    agreement_id BIGINT,
    supplier_id BIGINT,
    material_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS agreement_approve_log (
    log_id BIGINT PRIMARY KEY,
    agreement_id BIGINT,
    user_id BIGINT
);

CREATE TABLE IF NOT EXISTS agreement_change (
    change_id BIGINT PRIMARY KEY,
    agreement_id BIGINT,
    agreement_src TINYINT,
    user_id BIGINT,
    operate_time DATETIME
);
