package ads.flyweight

interface AdShowable {

}
