-- Stand-in for the user center's data: the company each user belongs to.
CREATE TABLE IF NOT EXISTS user_info (
    user_id BIGINT PRIMARY KEY,
    comp_id BIGINT NOT NULL
);
