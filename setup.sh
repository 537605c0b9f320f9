#!/bin/sh
# Installs MariaDB where it is missing, starts it, and creates and loads the database commodity.
set -e
cd "$(dirname "$0")"
if ! command -v mariadb >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS commodity CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'commodity'@'localhost' IDENTIFIED BY 'commodity';
GRANT ALL ON commodity.* TO 'commodity'@'localhost';"
mariadb commodity < src/main/resources/sql/schema.sql
mariadb commodity < stubs/user_info.sql
