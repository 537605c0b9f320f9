-- Test rows: user 7 manages supplier 100, user 8 supplier 200.
DELETE FROM user_info;
DELETE FROM supplier_agreement;
DELETE FROM supplier_agreement_sku;
DELETE FROM agreement_approve_log;
DELETE FROM agreement_change;
INSERT INTO user_info VALUES (7, 100), (8, 200);
INSERT INTO supplier_agreement (agreement_id, supplier_id, agreement_src, pla_agreement_code, agreement_name, agreement_status, vendor_name) VALUES
    (1, 100, 1, 'PLA-1', '办公用品协议', 2, '甲公司'), (2, 100, 1, 'PLA-2', '电缆协议', 2, '乙公司'), (3, 100, 1, 'PLA-3', '钢材协议', 3, '丙公司'),
    (4, 100, 2, 'PLA-4', '其他来源协议', 2, '丁公司'), (5, 200, 1, 'PLA-5', '其他供应商协议', 2, '戊公司');
INSERT INTO agreement_approve_log VALUES (1, 1, 7), (2, 2, 7), (3, 3, 7), (4, 4, 7), (5, 5, 7);
INSERT INTO supplier_agreement_sku VALUES (1, 2, 100, 'M1'), (2, 3, 100, 'M1'), (3, 3, 100, 'M2'), (4, 9, 100, 'M3');
INSERT INTO agreement_change VALUES (1, 1, 1, 7, '2026-12-01 10:00:00'), (2, 3, 1, 7, '2026-12-05 10:00:00'),
    (3, 2, 1, 7, '2026-12-10 10:00:00'), (4, 5, 1, 7, '2026-12-02 10:00:00'), (5, 4, 2, 7, '2026-12-02 10:00:00');
