// Stands in for the asymmetric-grid library's AsymmetricItem: how many columns and rows a grid item spans.
package com.cscs.raaz_asymmetric_grid_fuction;

public interface AsymmetricItem {
    int getColumnSpan();

    int getRowSpan();
}
