package com.vector.maguatifen.entity.vo;

import java.math.BigDecimal;

/**
 * Earnings summary of a distributing user. balance is text, because it goes straight into a
 * TextView.
 */
public class AgentData {
    private String balance;
    private int userCount;
    private BigDecimal total;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}
