package com.peldelor.geetionlib.mvp;

/**
 * A screen's data source.
 */
public interface IModel {
}
