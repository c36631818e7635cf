/*
 * Generic envelope that carries a payload of type T along with a message, a string return code and
 * an int status. Callers check isSuccess before reading getData.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
 * change alters it.
 */
public class BaseEntity<T> implements Serializable {
    private T Data;
    private String Message;
    private String ReturnCode;
    private int Status;
    
    public T getData() {
        return Data;
    }
    
    public String getMessage() {
        return Message;
    }
    
    public String getReturnCode() {
        return ReturnCode;
    }
    
    public int getStatus() {
        return Status;
    }
    
    /**
     * Success depends only on ReturnCode being exactly "200". Status is never consulted, and a
     * null ReturnCode yields false rather than throwing.
     */
    public boolean isSuccess() {
        return "200".equals(getReturnCode());
    }
    
    public void setData(T data) {
        Data = data;
    }
    
    public void setMessage(String message) {
        Message = message;
    }
    
    public void setReturnCode(String returnCode) {
        ReturnCode = returnCode;
    }
    
    public void setStatus(int status) {
        Status = status;
    }
}
