/*
 * Declares a callback-based source of region lists where each level is queried by its parent's id:
 * countries, then a country's provinces, a province's cities and a city's districts.
 */
package region;

import java.util.List;

import app.region.City;
import app.region.Country;
import app.region.District;
import app.region.Province;

public interface RegionProvider {

    void provideCountries(ResultCallback<Country> callback);// 国家

    void provideProvinces(int countryId, ResultCallback<Province> callback);//省

    void provideCitiesWith(int provinceId, ResultCallback<City> callback);// 市 in 省

    void provideDistrictWith(int cityId, ResultCallback<District> callback);// 区 in 市

    interface ResultCallback<T> {
        void send(List<T> array);
    }
}
