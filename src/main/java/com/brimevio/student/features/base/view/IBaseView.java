/*
 * Marker interface with no methods that bounds the presenters' view type parameter.
 */
package com.brimevio.student.features.base.view;

public interface IBaseView {
}
